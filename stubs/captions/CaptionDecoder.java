// Plain stand-in for ExoPlayer's SimpleSubtitleDecoder (dead library branch of a merged app class; no job).
package captions;

import java.util.ArrayDeque;

public class CaptionDecoder {
    public final ArrayDeque<OutputBuffer> availableBuffers = new ArrayDeque<>();

    public static class OutputBuffer extends decoding.DecoderBuffer {
        public int flags;
        public Object payload;
    }
}
