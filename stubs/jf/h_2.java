/*
 * Shrunk name of the Realtime Database's DatabaseReference (replacement in
 * com.google.firebase.database): the members the app calls on this type, and their letters.
 */
package jf;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;

public interface h_2 extends com.google.firebase.database.a_2 {
    DatabaseReference child(String path);

    DatabaseReference push();

    Task<Void> setValue(Object value);

    void runTransaction(Transaction.Handler handler, boolean fireLocalEvents);

    default h_2 l(String path) {
        return child(path);
    }

    default h_2 n() {
        return push();
    }

    default Task<Void> o(Object value) {
        return setValue(value);
    }
}
