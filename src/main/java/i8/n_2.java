package i8;

public final class n_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).i();
                return;
            default:
                ((s_2) listener).R();
                return;
        }
    }

    /**
     * Argument order picks the branch: (value, time) gives i(), while (time, value) gives R().
     */
    public n_2(s_2.a_2 eventTime, int value, long time) {
        s = 0;
    }

    public n_2(s_2.a_2 eventTime, long time, int value) {
        s = 1;
    }
}
