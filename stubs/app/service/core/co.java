// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package app.service.core;

import com.google.android.gms.internal.ads.ue_2;

public final class co {
    public ue_2 H;
}
