/*
 * Shrunk name of the Realtime Database's DatabaseReference (replacement in
 * com.google.firebase.database): the members the app calls on this type, and their letters.
 */
package jf;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;

public interface h_2 extends com.google.firebase.database.a_2 {
    DatabaseReference child(String path);

    DatabaseReference push();

    ad.i_2<Void> setValue(Object value);

    void runTransaction(Transaction.Handler handler, boolean fireLocalEvents);

    default h_2 l(String path) {
        return child(path);
    }

    default h_2 n() {
        return push();
    }

    default ad.i_2<Void> o(Object value) {
        return setValue(value);
    }
}
