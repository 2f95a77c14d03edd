package app.firebase;

import jf.w_2;

/**
 * Dispose action of observeChildren; hands the registered w_2 from listener.s, if any, to query.g.
 */
public final class ValueEventRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final com.google.firebase.database.a_2 query;

    public ValueEventRunnable(vi.e_2 listener, com.google.firebase.database.a_2 query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        com.google.firebase.database.a_2 query = this.query;
        o6.c_2.f(listener, "$valueEventListener");
        o6.c_2.f(query, "$this_getObservableChildrenList");
        w_2 valueListener = (w_2) listener.value;
        if (valueListener != null) {
            query.g(valueListener);
        }
    }
}
