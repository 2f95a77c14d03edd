package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

import com.ixtevo.opentv.model.ListOperation;
import kotlin.jvm.internal.Ref;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Registers a ChildEventAdapter on the query for each subscriber: every child added, changed or
 * removed, now and later, arrives as a ListOperation.
 */
public final class ChildEventsOnSubscribe implements ObservableOnSubscribe<ListOperation<DataSnapshot>> {
    public final Ref.ObjectRef holder;
    public final Query query;

    public ChildEventsOnSubscribe(Ref.ObjectRef holder, Query query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void subscribe(ObservableEmitter<ListOperation<DataSnapshot>> emitter) {
        ChildEventAdapter listener = new ChildEventAdapter(emitter);
        // Stored before registration, so the dispose action removes this listener.
        holder.element = listener;
        query.addChildEventListener(listener);
    }
}
