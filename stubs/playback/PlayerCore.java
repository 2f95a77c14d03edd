// Plain stand-in for ExoPlayer's Player (dead library branch of a merged app class; no job).
package playback;

public final class PlayerCore {
    public interface Listener {
        void onSeekProcessed();

        void onMediaItemTransition(MediaEntry mediaItem, int reason);
    }
}
