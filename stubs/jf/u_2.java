/*
 * Shrunk name of the Realtime Database's Transaction.Handler (replacement in
 * com.google.firebase.database): the app implements the letters, the database calls the names.
 */
package jf;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public interface u_2 extends Transaction.Handler {
    v_2 a(o_2 currentData);

    void b(c_2 error, boolean committed, b_2 currentData);

    @Override
    default Transaction.Result doTransaction(MutableData currentData) {
        return (Transaction.Result) a((o_2) currentData);
    }

    @Override
    default void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        b(error, committed, currentData);
    }
}
