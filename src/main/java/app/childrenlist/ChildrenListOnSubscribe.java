package app.childrenlist;

import app.firebase.ChildrenListAdapter;

/**
 * Registers a ChildrenListAdapter on the query for each subscriber: the children of the first
 * value arrive one by one, then the stream completes.
 */
public final class ChildrenListOnSubscribe implements vh.m_2<jf.b_2> {
    public final vi.e_2 holder;
    public final com.google.firebase.database.a_2 query;

    public ChildrenListOnSubscribe(vi.e_2 holder, com.google.firebase.database.a_2 query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void subscribe(vh.l_2<jf.b_2> emitter) {
        ChildrenListAdapter listener = new ChildrenListAdapter(emitter);
        // Stored before registration, so the dispose action removes this listener.
        holder.value = listener;
        query.addValueEventListener(listener);
    }
}
