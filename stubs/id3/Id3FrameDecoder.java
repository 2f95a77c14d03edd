// Plain stand-in for ExoPlayer's Id3Decoder (dead library branch of a merged app class; no job).
package id3;

public final class Id3FrameDecoder {
    public interface FrameFilter {
        boolean matches(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
