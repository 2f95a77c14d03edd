/*
 * Adds one to an integer stored in the Realtime Database inside a transaction and reports the
 * outcome to an RxJava CompletableEmitter given at construction.
 */
package app.channels;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import io.reactivex.CompletableEmitter;

/**
 * doTransaction writes the incremented value back; onComplete then completes or fails the emitter.
 */
public final class ViewCounterIncrement implements Transaction.Handler {
    public final CompletableEmitter emitter;

    public ViewCounterIncrement(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    // Increments the stored counter by one, leaving a missing value missing.
    @Override
    public Transaction.Result doTransaction(MutableData data) {
        Class<Integer> type = int.class;
        // Reading as int.class boxes the stored number, so a stored 41 becomes 42 below; an absent
        // value comes back null.
        Integer num = data.getValue(type);
        Integer incremented;
        if (num == null) {
            incremented = null;
        } else {
            incremented = num.intValue() + 1;
        }
        data.setValue(incremented);
        // The handler never aborts; Firebase may run it again with the server's value when the
        // local one was stale.
        return com.google.firebase.database.Transaction.success(data);
    }

    @Override
    public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot snapshot) {
        // Only the error decides the outcome; the committed flag and the snapshot are not read.
        if (databaseError == null) {
            ((CompletableEmitter) this.emitter).onComplete();
        } else {
            CompletableEmitter emitter = this.emitter;
            DatabaseException exception = databaseError.toException();
            ((CompletableEmitter) emitter).onError(exception);
        }
    }
}
