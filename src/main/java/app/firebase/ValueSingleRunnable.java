package app.firebase;

import jf.w_2;

/**
 * Passed to hi.e_2 by observeSingleValue; hands a non-null w_2 from listener.s to query.g, else
 * does nothing.
 */
public final class ValueSingleRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final com.google.firebase.database.a_2 query;

    public ValueSingleRunnable(vi.e_2 listener, com.google.firebase.database.a_2 query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        com.google.firebase.database.a_2 query = this.query;
        o6.c_2.f(listener, "$valueEventListener");
        o6.c_2.f(query, "$this_toSingle");
        w_2 valueListener = (w_2) listener.value;
        if (valueListener != null) {
            query.g(valueListener);
        }
    }
}
