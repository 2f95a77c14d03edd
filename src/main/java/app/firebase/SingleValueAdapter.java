/*
 * ValueEventListener that resolves a SingleEmitter with the DataSnapshot it receives, or fails it
 * with the DatabaseError converted to a DatabaseException.
 */
package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleValueAdapter implements ValueEventListener {
    public final SingleEmitter<DataSnapshot> emitter;

    public SingleValueAdapter(SingleEmitter<DataSnapshot> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A Single takes one value. After the first success the emitter is disposed, and RxJava
        // ignores any later onDataChange.
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        ((SingleEmitter) this.emitter).onSuccess(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        SingleEmitter<DataSnapshot> emitter = this.emitter;
        // tryOnError returns false when the Single has already succeeded or been disposed. That
        // keeps a late cancellation from being lost.
        DatabaseException error = databaseError.toException();
        // If tryOnError returns false for the error, it goes to RxJavaPlugins.onError instead.
        if (((SingleEmitter) emitter).tryOnError(error)) {
            return;
        }
        RxJavaPlugins.onError(error);
    }
}
