// Plain stand-in for a play-services-ads internal (not served): only what app/service/core/ServiceComponent calls.
package com.google.android.gms.internal.ads;

public final class pj_2 {
    public pj_2(Object... emitters) {
    }
}
