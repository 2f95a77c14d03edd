// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import app.service.core.zc0;

public class ve_2 implements ue_2 {
    public zc0 w;
}
