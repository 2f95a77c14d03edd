// Plain stand-in for a Firebase measurement internal (not served): a component on the measurement worker thread, only what app/tasks/DispatchTask calls.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerComponent {
    public Object owner;
    private final Scheduler scheduler = new Scheduler();

    public void ensureReady() {
    }

    public void checkOnThread() {
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    // Runs posted work on one worker thread.
    public static final class Scheduler {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        public void post(Runnable task) {
            worker.execute(task);
        }

        public void checkOnThread() {
        }
    }
}
