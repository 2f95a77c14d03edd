// Plain stand-in for ExoPlayer's OutputBuffer (dead library branch of a merged app class; no job).
package decoding;

public class DecodedBuffer {
    public interface Releaser {
        void releaseBuffer(DecodedBuffer buffer);
    }
}
