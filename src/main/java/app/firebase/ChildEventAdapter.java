package app.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.ixtevo.opentv.model.ListOperation;

/**
 * Child events map to ListOperation codes: removed gives 1, added gives 2, changed gives 3.
 */
public final class ChildEventAdapter implements ChildEventListener {
    public final vh.l_2<ListOperation<DataSnapshot>> emitter;

    public ChildEventAdapter(vh.l_2<ListOperation<DataSnapshot>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCancelled(DatabaseError p0) {
        o6.c_2.f(p0, "p0");
        ((gi.b_2.a_2) this.emitter).a(p0.toException());
    }

    @Override
    public void onChildChanged(DataSnapshot p0, String p1) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(3, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }

    @Override
    public void onChildRemoved(DataSnapshot p0) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(1, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }

    @Override
    public void onChildMoved(DataSnapshot p0, String p1) {
        // Only p0 is checked here; no ListOperation is emitted.
        o6.c_2.f(p0, "p0");
    }

    @Override
    public void onChildAdded(DataSnapshot p0, String p1) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(2, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }
}
