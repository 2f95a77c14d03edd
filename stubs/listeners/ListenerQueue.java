// Plain stand-in for ExoPlayer's ListenerSet (dead library branch of a merged app class; no job).
package listeners;

public final class ListenerQueue {
    public interface Event {
        void accept(Object listener);
    }

    public interface IterationDone {
        void deliver(Object listener, EventFlags flags);
    }
}
