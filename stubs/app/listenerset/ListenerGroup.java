// Plain stand-in for ExoPlayer's ListenerSet (dead library branch of a merged app class; no job).
package app.listenerset;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
