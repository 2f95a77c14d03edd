package app.firebase;

import com.ixtevo.opentv.model.ListOperation;

/**
 * Child events map to ListOperation codes: c gives 1, e gives 2, b gives 3.
 */
public final class ChildEventAdapter implements jf.a_2 {
    public final vh.l_2<ListOperation<jf.b_2>> emitter;

    public ChildEventAdapter(vh.l_2<ListOperation<jf.b_2>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a(jf.c_2 p0) {
        o6.c_2.f(p0, "p0");
        ((gi.b_2.a_2) this.emitter).a(p0.c());
    }

    @Override
    public void b(jf.b_2 p0, String p1) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<jf.b_2>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(3, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }

    @Override
    public void c(jf.b_2 p0) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<jf.b_2>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(1, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }

    @Override
    public void d(jf.b_2 p0, String p1) {
        // Only p0 is checked here; no ListOperation is emitted.
        o6.c_2.f(p0, "p0");
    }

    @Override
    public void e(jf.b_2 p0, String p1) {
        o6.c_2.f(p0, "p0");
        vh.l_2<ListOperation<jf.b_2>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(2, p0);
        ((gi.b_2.a_2) emitter).b(listOperation);
    }
}
