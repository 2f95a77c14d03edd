// Plain stand-in for ExoPlayer's Player listener set (dead library branch of a merged app class; no job).
package player;

import listeners.EventFlags;

public final class ListenerRegistry {
    public interface Listener {
        void onStatusChanged(Object status);

        void onSessionState(SessionState state);

        void onEvents(ListenerRegistry registry, Events events);

        void onStateChanged(Object state);

        void onModeChanged(Object mode);
    }

    public static final class Events {
        public Events(EventFlags flags) {
        }
    }
}
