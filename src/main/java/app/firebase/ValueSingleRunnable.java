package app.firebase;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to hi.e_2 by observeSingleValue; removes a non-null ValueEventListener held in listener
 * from the query, else does nothing.
 */
public final class ValueSingleRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final Query query;

    public ValueSingleRunnable(vi.e_2 listener, Query query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        Query query = this.query;
        Intrinsics.checkNotNullParameter(listener, "$valueEventListener");
        Intrinsics.checkNotNullParameter(query, "$this_toSingle");
        ValueEventListener valueListener = (ValueEventListener) listener.value;
        if (valueListener != null) {
            query.removeEventListener(valueListener);
        }
    }
}
