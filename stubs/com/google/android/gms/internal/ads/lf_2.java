// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface lf_2 {
    void d0(String event, JSONObject data);
}
