package app.firebase;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispose action of observeChildren; removes the registered ValueEventListener held in listener,
 * if any, from the query.
 */
public final class ValueEventRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final Query query;

    public ValueEventRunnable(vi.e_2 listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        Query query = this.query;
        Intrinsics.checkNotNullParameter(listener, "$valueEventListener");
        Intrinsics.checkNotNullParameter(query, "$this_getObservableChildrenList");
        ValueEventListener valueListener = (ValueEventListener) listener.value;
        if (valueListener != null) {
            query.removeEventListener(valueListener);
        }
    }
}
