// Plain stand-in for the Realtime Database's connection delegate (dead library branch of a merged app class; no job).
package realtime;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ScheduledListener implements ConnectionManager.Listener {
    public ScheduledExecutorService executor;
    public session.Session.Callback callback;
}
