/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served; an ad service is not rebuilt).
 * It only records that the app initialised it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
