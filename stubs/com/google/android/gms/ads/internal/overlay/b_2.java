// Plain stand-in for a play-services-ads internal (not served): the ad overlay delegate, built from its activity.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class b_2 {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void y6() {
    }
}
