// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import com.google.android.gms.measurement.internal.l_2;

public final class LifecycleTracker {
    public final Timer v = new Timer();

    public LifecycleTracker(l_2 owner) {
    }

    public static final class Timer {
        public void a() {
        }
    }
}
