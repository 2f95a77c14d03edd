// Plain stand-in for ExoPlayer's ListenerSet event dispatch (dead library branch of a merged app class; no job).
package app.transport;

public final class Dispatcher {
    public interface Callback {
        void handle(Object listener, EventContext context);
    }
}
