// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import app.service.core.EngineLoadCallback;

public final class wf_2 {
    public Object v;

    public wf_2(aa_2 factory, EngineLoadCallback callback, y9_2 engine) {
    }
}
