package i8;

public final class d_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.P();
                analyticsListener.n0();
                return;
            }
            default: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.e();
                analyticsListener.l();
                return;
            }
        }
    }

    /**
     * Counters are not stored; kind 0 calls P then n0, every other kind calls e then l.
     */
    public d_2(s_2.a_2 eventTime, k8.d_2 counters, int kind) {
        s = kind;
    }
}
