// ExoPlayer's ListenerSet (served, final) under its shrunk name: its Event, called as a(listener), handed on as invoke.
package ea;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o_2 {
    public interface a_2 extends ListenerSet.Event<Object> {
        void a(Object listener);

        @Override
        default void invoke(Object listener) {
            a(listener);
        }
    }
}
