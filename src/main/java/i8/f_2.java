package i8;

public final class f_2 implements ea.o_2.a_2 {
    public final Object s;

    @Override
    public final void a(Object listener) {
        ((s_2) listener).a();
    }

    /**
     * a() calls only a() on the listener; eventTime and time are dropped.
     */
    public f_2(s_2.a_2 eventTime, Object value, long time) {
        this.s = value;
    }
}
