/*
 * Action that detaches a ValueEventListener from a Query. It looks up the listener in the shared
 * Ref when it runs, so it sees a listener stored there after this object was built.
 * ObservableDoOnLifecycle calls it when the observable is disposed, which stops further value
 * events.
 */
package app.firebase;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Action;

/**
 * Dispose action of observeChildren; removes the registered ValueEventListener held in listener,
 * if any, from the query.
 */
public final class ValueEventRunnable implements Action {
    public final Ref.ObjectRef listener;
    public final Query query;

    public ValueEventRunnable(Ref.ObjectRef listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        Ref.ObjectRef listener = this.listener;
        Query query = this.query;
        // Both checks throw on a null field before the lookup.
        Intrinsics.checkNotNullParameter(listener, "$valueEventListener");
        Intrinsics.checkNotNullParameter(query, "$this_getObservableChildrenList");
        // A null element means nothing was stored, and then nothing is removed. An element that is
        // not a ValueEventListener would fail this cast.
        ValueEventListener valueListener = (ValueEventListener) listener.element;
        if (valueListener != null) {
            query.removeEventListener(valueListener);
        }
    }
}
