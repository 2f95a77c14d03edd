// Plain stand-in for Google datatransport's WorkInitializer (dead library branch of a merged app class; no job).
package scheduling;

import transportctx.TransportTarget;

public final class PendingWorkScheduler {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<TransportTarget> loadActiveContexts();
    }

    public interface Scheduler {
        void schedule(TransportTarget target, int attempt);
    }
}
