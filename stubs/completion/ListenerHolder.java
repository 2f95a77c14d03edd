// Plain stand-in for play-services-tasks' success-listener record (internal, so not reachable in the served library): only what app/tasks/DispatchTask calls.
package completion;

public final class ListenerHolder {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onComplete(Object result);
    }
}
