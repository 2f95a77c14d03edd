// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.service.core.FetchResult;

public final class b2_2 {
    public i0_2 v;
    public int x, y, z, A, B, C, D, G;
    public String E;

    // No content is fetched from the view.
    public FetchResult a(View view, y1_2 collector) {
        return new FetchResult();
    }
}
