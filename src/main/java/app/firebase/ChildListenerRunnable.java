package app.firebase;

/**
 * Dispose action of observeChildList; a non-null listener.s is removed from the query.
 */
public final class ChildListenerRunnable implements zh.a_2 {
    public final vi.e_2 listener;
    public final com.google.firebase.database.a_2 query;

    public ChildListenerRunnable(vi.e_2 listener, com.google.firebase.database.a_2 query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        vi.e_2 listener = this.listener;
        com.google.firebase.database.a_2 query = this.query;
        o6.c_2.f(listener, "$childListener");
        o6.c_2.f(query, "$this_toObservableChildren");
        jf.a_2 childListener = (jf.a_2) listener.value;
        if (childListener != null) {
            query.removeEventListener(childListener);
        }
    }
}
