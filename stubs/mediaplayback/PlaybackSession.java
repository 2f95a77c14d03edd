// Plain stand-in for ExoPlayer's playback session (dead library branch of a merged app class; no job).
package mediaplayback;

public final class PlaybackSession {
    public interface Callback {
    }
}
