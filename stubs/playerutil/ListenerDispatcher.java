// Plain stand-in for ExoPlayer's ListenerSet (dead library branch of a merged app class; no job).
package playerutil;

public final class ListenerDispatcher {
    public interface DispatchedEvent {
        void invoke(Object listener);
    }
}
