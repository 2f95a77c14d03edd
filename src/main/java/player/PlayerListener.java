package player;

import java.util.List;

/**
 * Receives a {@link ContentPlayer}'s events. ExoVideoPlayer sends 1 ended, 2 playing, 3 paused,
 * 5 first ready (track flags set), 6 error, 7 preparing, 8 released, 9 video size, 10 metadata,
 * 11 and 12 fullscreen (zoom) on and off.
 */
public interface PlayerListener {

    void onPlayerEvent(ContentPlayer player, int event, List<PlayerCommand> commands);

    /**
     * One value of an event: 1 error message, 2 error type (1 source, 2 renderer, 3 unexpected,
     * 4 remote), 3 video height, 4 video width, 6 metadata, 7 the error itself.
     */
    final class PlayerCommand {
        public final int type;
        public final Object value;

        public PlayerCommand(int type, Object value) {
            this.type = type;
            this.value = value;
        }
    }
}
