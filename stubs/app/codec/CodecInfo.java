// Plain stand-in for ExoPlayer's MediaCodecInfo (dead library branch of a merged app class; no job).
package app.codec;

public final class CodecInfo {
    public String name;
}
