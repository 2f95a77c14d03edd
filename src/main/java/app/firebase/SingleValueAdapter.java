package app.firebase;

import jf.w_2;

public final class SingleValueAdapter implements w_2 {
    public final vh.r_2<jf.b_2> emitter;

    public SingleValueAdapter(vh.r_2<jf.b_2> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void b(jf.b_2 p0) {
        o6.c_2.f(p0, "p0");
        ((hi.a_2.a_3) this.emitter).a(p0);
    }

    @Override
    public void a(jf.c_2 p0) {
        o6.c_2.f(p0, "p0");
        vh.r_2<jf.b_2> emitter = this.emitter;
        jf.d_2 error = p0.c();
        // If b() returns false for the error, it goes to li.a_2.c instead.
        if (((hi.a_2.a_3) emitter).b(error)) {
            return;
        }
        li.a_2.c(error);
    }
}
