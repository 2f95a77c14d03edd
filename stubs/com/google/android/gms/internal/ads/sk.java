// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import app.service.core.rx;

public final class sk {
    public rx d;
}
