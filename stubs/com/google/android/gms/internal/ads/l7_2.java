// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import app.service.core.ze_2;

import java.util.Map;

public final class l7_2 {
    public final Object c = new Object();
    public Map<String, String> b;
    private final ze_2 report;

    public l7_2(ze_2 report) {
        this.report = report;
    }

    public ze_2 b() {
        return report;
    }
}
