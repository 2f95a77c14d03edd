// Plain stand-in for ExoPlayer's SubtitleOutputBuffer (dead library branch of a merged app class; no job).
package textdecoder;

public abstract class TextOutputBuffer extends decoding.DecodedBuffer {
    public abstract void clear();
}
