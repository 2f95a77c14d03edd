// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.measurement.internal;

public final class g_2 extends n_2 {
    public g_2(l_2 owner) {
        s = owner;
    }

    public void k() {
    }
}
