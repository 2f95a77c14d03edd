// Plain stand-in for ExoPlayer's DecoderOutputBuffer (dead library branch of a merged app class; no job).
package decoding;

public class DecoderBuffer {
    public interface Owner {
        void onSubscribed(DecoderBuffer buffer);
    }
}
