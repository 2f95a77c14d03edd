// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbuc {
    public Context a;
}
