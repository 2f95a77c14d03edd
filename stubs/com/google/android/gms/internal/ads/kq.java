// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import results.ErrorInfo;

public final class kq {
    public static Object a(ErrorInfo error) {
        return error;
    }
}
