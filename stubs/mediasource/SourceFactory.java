// Plain stand-in for ExoPlayer's MediaSourceFactory (dead library branch of a merged app class; no job).
package mediasource;

public abstract class SourceFactory {
    public abstract Object createDefault();
}
