// Plain stand-in for a play-services-ads internal (not served): the ads crash reporter, which only logs here; only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class mc_2 {
    public static mc_2 c(Context context, Object version) {
        return new mc_2();
    }

    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
