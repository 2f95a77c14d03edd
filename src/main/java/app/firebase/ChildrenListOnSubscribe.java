package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import kotlin.jvm.internal.Ref;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Registers a ChildrenListAdapter on the query for each subscriber: the children of the first
 * value arrive one by one, then the stream completes.
 */
public final class ChildrenListOnSubscribe implements ObservableOnSubscribe<DataSnapshot> {
    public final Ref.ObjectRef holder;
    public final Query query;

    public ChildrenListOnSubscribe(Ref.ObjectRef holder, Query query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void subscribe(ObservableEmitter<DataSnapshot> emitter) {
        ChildrenListAdapter listener = new ChildrenListAdapter(emitter);
        // Stored before registration, so the dispose action removes this listener.
        holder.element = listener;
        query.addValueEventListener(listener);
    }
}
