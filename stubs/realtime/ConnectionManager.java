// Plain stand-in for the Realtime Database's PersistentConnection (dead library branch of a merged app class; no job).
package realtime;

public final class ConnectionManager {
    public interface Listener {
    }
}
