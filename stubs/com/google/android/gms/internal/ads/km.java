// Plain stand-in for a play-services-ads internal (not served): a value node of kc_2, only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

public final class km {
    public Object a;
    public km b;
}
