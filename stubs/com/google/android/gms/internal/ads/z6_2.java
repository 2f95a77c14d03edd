// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

public final class z6_2 {
    public Listeners s;

    public static final class Listeners {
        public ta_2 s;
    }
}
