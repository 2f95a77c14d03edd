/*
 * Action that detaches a ChildEventListener from a Query. It reads the listener from the shared
 * Ref when it runs, not when it is built, so it sees a listener stored there after construction.
 */
package app.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Action;

/**
 * Dispose action of observeChildEvents; a non-null listener.element is removed from the query.
 */
public final class ChildListenerRunnable implements Action {
    public final Ref.ObjectRef listener;
    public final Query query;

    public ChildListenerRunnable(Ref.ObjectRef listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        Ref.ObjectRef listener = this.listener;
        Query query = this.query;
        // checkNotNullParameter throws if either field is null, before the lookup.
        Intrinsics.checkNotNullParameter(listener, "$childListener");
        Intrinsics.checkNotNullParameter(query, "$this_toObservableChildren");
        // A null element means nothing was stored, and then nothing is removed. An element that is
        // not a ChildEventListener would fail this cast.
        ChildEventListener childListener = (ChildEventListener) listener.element;
        if (childListener != null) {
            query.removeEventListener(childListener);
        }
    }
}
