// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import java.util.List;

public final class ServiceConnector extends WorkerComponent {
    public List<Runnable> pendingTasks;

    // There is no service to wait for: pending work runs at once.
    public void flushPending() {
        for (Runnable task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }
}
