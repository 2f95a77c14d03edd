// Plain stand-in for a play-services-ads internal (not served): the main-thread handler, only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable use.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}
