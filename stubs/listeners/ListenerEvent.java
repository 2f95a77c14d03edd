// Plain stand-in for ExoPlayer's ListenerSet.Event (dead library branch of a merged app class; no job).
package listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
