package app.firebase;

import jf.w_2;

public final class ChildrenListAdapter implements w_2 {
    public final vh.l_2<jf.b_2> emitter;

    public ChildrenListAdapter(vh.l_2<jf.b_2> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a(jf.c_2 p0) {
        o6.c_2.f(p0, "p0");
        ((gi.b_2.a_2) this.emitter).a(p0.c());
    }

    @Override
    public void b(jf.b_2 p0) {
        o6.c_2.f(p0, "p0");
        Iterable<jf.b_2> children = p0.b();
        vh.l_2<jf.b_2> emitter = this.emitter;
        // Emits every child, then calls a() unless g() is already true; ai.b_2.b runs even if a()
        // throws.
        for (jf.b_2 child : children) {
            ((gi.b_2.a_2) emitter).b(child);
        }
        gi.b_2.a_2 observableEmitter = (gi.b_2.a_2) this.emitter;
        if (observableEmitter.g()) {
            return;
        }
        try {
            observableEmitter.s.a();
        } finally {
            ai.b_2.b(observableEmitter);
        }
    }
}
