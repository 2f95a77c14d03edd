package i8;

public final class o_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).i0();
                return;
            default:
                ((s_2) listener).g0();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls i0(), any other value calls g0().
     */
    public o_2(s_2.a_2 eventTime, int value, long first, long second, int kind) {
        s = kind;
    }
}
