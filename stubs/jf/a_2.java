/*
 * Shrunk name of the Realtime Database's ChildEventListener (replacement in
 * com.google.firebase.database): the app implements the letters, the database calls the names.
 */
package jf;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface a_2 extends ChildEventListener {
    void a(c_2 error);

    void b(b_2 snapshot, String previousChildName);

    void c(b_2 snapshot);

    void d(b_2 snapshot, String previousChildName);

    void e(b_2 snapshot, String previousChildName);

    @Override
    default void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        e(snapshot, previousChildName);
    }

    @Override
    default void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        b(snapshot, previousChildName);
    }

    @Override
    default void onChildRemoved(DataSnapshot snapshot) {
        c(snapshot);
    }

    @Override
    default void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        d(snapshot, previousChildName);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(error);
    }
}
