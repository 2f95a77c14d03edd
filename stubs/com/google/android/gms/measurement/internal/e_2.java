// Plain stand-in for a Firebase measurement internal (not served): the app id component, only what app/tasks/DispatchTask calls.
package com.google.android.gms.measurement.internal;

public final class e_2 extends n_2 {
    public boolean t_3;
    public String D;

    public e_2(l_2 owner, Object appDetails) {
        s = owner;
    }

    public void k() {
    }

    public String l() {
        return ((l_2) s).s.getPackageName();
    }

    // There is no GMP app id without google-services resources.
    public String m() {
        return null;
    }
}
