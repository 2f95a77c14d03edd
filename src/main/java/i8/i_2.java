package i8;

import java.io.IOException;

public final class i_2 implements ea.o_2.a_2 {
    @Override
    public final void a(Object listener) {
        ((s_2) listener).H();
    }

    /**
     * All load details are dropped; a() only calls H() on the listener.
     */
    public i_2(s_2.a_2 eventTime, j9.l_2 loadEvent, j9.o_2 loadInfo, IOException error, boolean canceled) {
    }
}
