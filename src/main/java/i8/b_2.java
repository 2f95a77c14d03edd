package i8;

public final class b_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).u();
                return;
            default:
                ((s_2) listener).Q();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls u(), any other value calls Q().
     */
    public b_2(s_2.a_2 eventTime, Exception error, int kind) {
        s = kind;
    }
}
