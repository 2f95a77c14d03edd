// Plain stand-in for a Firebase measurement internal (not served): the components' base (owner s, thread and initialization checks), only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable call.
package com.google.android.gms.measurement.internal;

public class n_2 {
    public Object s;
    private boolean initialized;

    // Checks for the worker thread; the stand-in has no thread of its own.
    public void g() {
    }

    public void h() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void i() {
        initialized = true;
    }
}
