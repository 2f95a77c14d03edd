package i8;

import h8.c0_2;

public final class p_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.a0();
                analyticsListener.c0();
                analyticsListener.T();
                return;
            }
            default: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.W();
                analyticsListener.M();
                analyticsListener.T();
                return;
            }
        }
    }

    /**
     * Format and evaluation are dropped; kind 0 calls a0, c0, T in order, others W, M, T.
     */
    public p_2(s_2.a_2 eventTime, c0_2 format, k8.g_2 evaluation, int kind) {
        s = kind;
    }
}
