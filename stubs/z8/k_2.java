// Plain stand-in for ExoPlayer's MediaCodecInfo under its shrunk name (dead library branch of a merged app class; no job).
package z8;

public final class k_2 {
    public String a;
}
