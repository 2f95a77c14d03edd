/*
 * Another name of the Realtime Database's DataSnapshot (replacement in
 * com.google.firebase.database): the members the app calls on it.
 */
package clouddb;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

public interface Snapshot {
    DataSnapshot child(String path);

    String getKey();

    <T> T getValue(GenericTypeIndicator<T> typeIndicator);
}
