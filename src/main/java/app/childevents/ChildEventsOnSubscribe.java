package app.childevents;

import app.firebase.ChildEventAdapter;

import com.ixtevo.opentv.model.ListOperation;

/**
 * Registers a ChildEventAdapter on the query for each subscriber: every child added, changed or
 * removed, now and later, arrives as a ListOperation.
 */
public final class ChildEventsOnSubscribe implements vh.m_2<ListOperation<jf.b_2>> {
    public final vi.e_2 holder;
    public final com.google.firebase.database.a_2 query;

    public ChildEventsOnSubscribe(vi.e_2 holder, com.google.firebase.database.a_2 query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void subscribe(vh.l_2<ListOperation<jf.b_2>> emitter) {
        ChildEventAdapter listener = new ChildEventAdapter(emitter);
        // Stored before registration, so the dispose action removes this listener.
        holder.value = listener;
        query.addChildEventListener(listener);
    }
}
