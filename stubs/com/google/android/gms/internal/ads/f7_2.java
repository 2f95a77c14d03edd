// Plain stand-in for a play-services-ads internal (not served): the CSI reporter ads/overlay/DispatchRunnable runs; reports are dropped.
package com.google.android.gms.internal.ads;

import app.service.core.ze_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class f7_2 {
    public final BlockingQueue<l7_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();

    public Map<String, String> a(Map<String, String> base, Map<String, String> extra) {
        Map<String, String> params = new LinkedHashMap<>(base);
        if (extra != null) {
            params.putAll(extra);
        }
        return params;
    }

    // There is no CSI endpoint to send the report to.
    public void b(Map<String, String> params, ze_2 report) {
    }
}
