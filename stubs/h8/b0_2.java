// Plain stand-in for ExoPlayer's ExoTimeoutException under its shrunk name (dead library branch of a merged app class; no job).
package h8;

public class b0_2 extends RuntimeException {
    public b0_2(int operation) {
    }
}
