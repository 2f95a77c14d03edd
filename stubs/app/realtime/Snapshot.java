/*
 * Another name of the Realtime Database's DataSnapshot (replacement in
 * com.google.firebase.database): the members the app calls on it.
 */
package app.realtime;

import com.google.firebase.database.DataSnapshot;

public interface Snapshot {
    Iterable<DataSnapshot> getChildren();
}
