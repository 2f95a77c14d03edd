package i8;

public final class j_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).e0();
                return;
            default:
                ((s_2) listener).b();
                return;
        }
    }

    /**
     * eventTime is not kept; kind 0 calls e0(), any other kind calls b().
     */
    public j_2(s_2.a_2 eventTime, int kind) {
        s = kind;
    }
}
