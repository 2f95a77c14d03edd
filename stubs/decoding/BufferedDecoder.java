// Plain stand-in for ExoPlayer's SimpleDecoder (dead library branch of a merged app class; no job).
package decoding;

public abstract class BufferedDecoder {
    public final Object lock = new Object();
    public DecodedBuffer[] freeOutputBuffers;
    public int freeOutputBufferCount;

    public abstract void signalDecodeThread();
}
