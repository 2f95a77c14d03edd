// Plain stand-in for ExoPlayer's seek table (dead library branch of a merged app class; no job).
package extractor;

public abstract class SeekIndex {
    public abstract long timeToPosition(long timeUs);
}
