// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class ih_2 {
    public FrameLayout u;
    public View x;
}
