package app.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispose action of observeChildList; a non-null listener.value is removed from the query.
 */
public final class ChildListenerRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final Query query;

    public ChildListenerRunnable(vi.e_2 listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        Query query = this.query;
        Intrinsics.checkNotNullParameter(listener, "$childListener");
        Intrinsics.checkNotNullParameter(query, "$this_toObservableChildren");
        ChildEventListener childListener = (ChildEventListener) listener.value;
        if (childListener != null) {
            query.removeEventListener(childListener);
        }
    }
}
