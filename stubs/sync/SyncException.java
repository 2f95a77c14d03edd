// Plain stand-in for Google datatransport's SynchronizationException (dead library branch of a merged app class; no job).
package sync;

public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
