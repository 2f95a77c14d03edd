// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentManager extends WorkerComponent {
    public final PendingStateTracker pendingTracker = new PendingStateTracker();
    public final AtomicReference<String> cachedIdRef = new AtomicReference<>();

    public void setConsent(ConsentState consent, int source, long timestamp) {
    }

    public void applyConsent(ConsentState consent) {
    }

    public void resumeSession() {
    }
}
