// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import app.service.core.DelegateHolder;
import app.service.core.WebViewClientHandle;

public class mf_2 implements WebViewClientHandle {
    public DelegateHolder z;
}
