package i8;

import h8.t0_2;

import j9.m0_2;

/**
 * Two constructors give s, u, v different meanings: eventTime and positions, or selector, builder
 * and groups. a() reads only the eventTime layout.
 */
public final class g_2 implements ea.o_2.a_2, com.google.android.exoplayer2.ui.g_2.a_2 {
    public final Object s;
    public final Object u;
    public final int t;
    public final Object v;

    @Override
    public void a(Object listener) {
        s_2.a_2 eventTime = (s_2.a_2) this.s;
        t0_2.f_2 oldPosition = (t0_2.f_2) this.u;
        t0_2.f_2 newPosition = (t0_2.f_2) this.v;
        s_2 analyticsListener = (s_2) listener;
        analyticsListener.F();
        analyticsListener.U();
    }

    public g_2(ba.f_2 selector, ba.f_2.d_2 builder, int index, m0_2 groups) {
        this.s = selector;
        this.u = builder;
        this.t = index;
        this.v = groups;
    }

    public g_2(s_2.a_2 eventTime, int reason, t0_2.f_2 oldPosition, t0_2.f_2 newPosition) {
        this.s = eventTime;
        this.t = reason;
        this.u = oldPosition;
        this.v = newPosition;
    }
}
