// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import com.google.android.gms.measurement.internal.l_2;

public final class PendingStateTracker {
    public l_2 owner;

    // Nothing is ever pending here.
    public boolean isActive() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
