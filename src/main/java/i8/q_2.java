package i8;

public final class q_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).s();
                return;
            case 1:
                ((s_2) listener).C();
                return;
            default:
                ((s_2) listener).z();
                return;
        }
    }

    /**
     * Load data is dropped; kind 0 calls s(), 1 calls C(), any other value z().
     */
    public q_2(s_2.a_2 eventTime, j9.l_2 loadEvent, j9.o_2 loadInfo, int kind) {
        s = kind;
    }
}
