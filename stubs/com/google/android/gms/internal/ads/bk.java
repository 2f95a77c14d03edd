// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

public final class bk {
    public kc_2 d;
}
