// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.n_2;

public final class le_2 {
    public Context e;
    public Object f;
    private final n_2 settings = new n_2();

    public n_2 f() {
        return settings;
    }
}
