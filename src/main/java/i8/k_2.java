package i8;

public final class k_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).Z();
                return;
            default:
                ((s_2) listener).O();
                return;
        }
    }

    /**
     * eventTime is not kept; kind 0 calls Z(), any other kind calls O().
     */
    public k_2(s_2.a_2 eventTime, int kind) {
        s = kind;
    }
}
