// Plain stand-in for ExoPlayer's PlaybackInfo under its shrunk name (dead library branch of a merged app class; no job).
package h8;

public final class r0_2 {
    public Object h;
}
