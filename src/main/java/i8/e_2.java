package i8;

public final class e_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).g();
                return;
            default:
                ((s_2) listener).o0();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls g(), any other value calls o0().
     */
    public e_2(s_2.a_2 eventTime, boolean flag, int value, int kind) {
        s = kind;
    }
}
