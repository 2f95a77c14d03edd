// Plain stand-in for ExoPlayer's Mp3Extractor (dead library branch of a merged app class; no job).
package mp3;

import id3.Id3FrameDecoder;

public final class Mp3Reader {
    public static Id3FrameDecoder.FrameFilter REQUIRED_FRAME_FILTER;
}
