package i8;

public final class m_2 implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((s_2) listener).V();
                return;
            case 1: {
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.p0();
                analyticsListener.N();
                return;
            }
            case 2:
                ((s_2) listener).X();
                return;
            case 3:
                ((s_2) listener).c();
                return;
            default:
                ((s_2) listener).S();
                return;
        }
    }

    /**
     * value is not stored. Kinds 0, 2 and 3 call V, X, c; 1 calls p0 then N; any other kind S.
     */
    public m_2(s_2.a_2 eventTime, int value, int kind) {
        s = kind;
    }
}
