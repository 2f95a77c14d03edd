// Plain stand-in for a play-services-ads internal (not served): an ad error built from its code, only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

public final class om {
    public final int code;

    private om(int code) {
        this.code = code;
    }

    public static om h(int code, String message, Object cause) {
        return new om(code);
    }
}
