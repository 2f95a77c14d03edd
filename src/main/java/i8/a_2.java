package i8;

/**
 * Constructor arguments are dropped; a() only calls t() on the listener.
 */
public final class a_2 implements ea.o_2.a_2 {
    @Override
    public final void a(Object listener) {
        ((s_2) listener).t();
    }

    public a_2(s_2.a_2 eventTime, int value, int extra) {
    }
}
