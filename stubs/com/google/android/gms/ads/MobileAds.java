/*
 * Plain stand-in for Google Mobile Ads (play-services-ads is not served; no ad network is
 * rebuilt). It holds the host's answer whether ad loads fail (setLoadError). By default every
 * load succeeds; the system property "opentv.ads.loadError" gives a load error message.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static String loadError = System.getProperty("opentv.ads.loadError");

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Host's part: loads fail with this message (null: they succeed). */
    public static void setLoadError(String message) {
        loadError = message;
    }

    /** The error the next load ends in, or null when it loads. */
    public static LoadAdError loadError() {
        return loadError == null ? null : new LoadAdError(loadError);
    }
}
