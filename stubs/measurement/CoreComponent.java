// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import com.google.android.gms.measurement.internal.l_2;

public final class CoreComponent {
    public CoreComponent(l_2 owner) {
    }

    public void initialize() {
    }
}
