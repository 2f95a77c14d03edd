// Plain stand-in for the Realtime Database's Connection (dead library branch of a merged app class; no job).
package session;

public final class Session {
    public interface Callback {
    }
}
