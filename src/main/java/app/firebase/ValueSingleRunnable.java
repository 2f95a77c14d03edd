/*
 * Action that detaches a ValueEventListener from a Query, using the listener held in the shared
 * Ref when it runs. SingleDoFinally runs it after the Single succeeds or fails, or when it is
 * disposed, so the listener is removed whatever the outcome.
 */
package app.firebase;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Action;

/**
 * Passed to SingleDoFinally by observeSingleValue; removes a non-null ValueEventListener held in listener
 * from the query, else does nothing.
 */
public final class ValueSingleRunnable implements Action {
    public final Ref.ObjectRef listener;
    public final Query query;

    public ValueSingleRunnable(Ref.ObjectRef listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        Ref.ObjectRef listener = this.listener;
        Query query = this.query;
        // Both checks throw on a null field before the lookup.
        Intrinsics.checkNotNullParameter(listener, "$valueEventListener");
        Intrinsics.checkNotNullParameter(query, "$this_toSingle");
        // The Ref is read only now, so a listener stored after construction is still found. An
        // empty Ref leaves the query untouched.
        ValueEventListener valueListener = (ValueEventListener) listener.element;
        if (valueListener != null) {
            query.removeEventListener(valueListener);
        }
    }
}
