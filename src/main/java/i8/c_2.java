package i8;

public final class c_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.f0();
                analyticsListener.J();
                analyticsListener.I();
                return;
            }
            default: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.d0();
                analyticsListener.p();
                analyticsListener.I();
                return;
            }
        }
    }

    public c_2(s_2.a_2 eventTime, String name, long startTime, long duration, int kind) {
        this.s = kind;
    }
}
