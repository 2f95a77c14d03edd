// Plain stand-in for ExoPlayer's ExoPlaybackException under its shrunk name (dead library branch of a merged app class; no job).
package h8;

public class o_2 extends RuntimeException {
    public static o_2 b(RuntimeException cause, int errorCode) {
        return null;
    }
}
