/*
 * Shrunk name of the Realtime Database's ValueEventListener (replacement in
 * com.google.firebase.database): the app implements the letters, the database calls the names.
 */
package jf;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface w_2 extends ValueEventListener {
    void b(b_2 snapshot);

    void a(c_2 error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b(snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(error);
    }
}
