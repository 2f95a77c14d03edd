package i8;

public final class l_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).l0();
                return;
            default:
                ((s_2) listener).b0();
                return;
        }
    }

    /**
     * eventTime is not kept; kind 0 calls l0(), any other kind calls b0().
     */
    public l_2(s_2.a_2 eventTime, int kind) {
        s = kind;
    }
}
