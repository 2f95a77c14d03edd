// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

public final class y1_2 {
    public int k;

    public y1_2(int... limits) {
    }

    public void b() {
    }
}
