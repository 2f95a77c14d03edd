// Plain stand-in for Google datatransport's SynchronizationException under its shrunk name (dead library branch of a merged app class; no job).
package e8;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
