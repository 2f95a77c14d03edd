// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import app.service.core.rx;

public final class rk {
    public rx e;
}
