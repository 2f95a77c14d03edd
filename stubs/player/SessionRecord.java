// Plain stand-in for ExoPlayer's PlaybackInfo (dead library branch of a merged app class; no job).
package player;

public final class SessionRecord {
    public Object status;
}
