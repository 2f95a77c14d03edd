/*
 * Plain stand-in for Google Mobile Ads (play-services-ads is not served; no ad network is
 * rebuilt). It records that the app initialised it and holds the host's answers: whether ad
 * loads fail (setLoadError) and whether a rewarded ad fails to show (setShowError). By default
 * every load succeeds; the system property "opentv.ads.loadError" gives a load error message.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    static boolean initialized;
    private static String loadError = System.getProperty("opentv.ads.loadError");
    private static String showError;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    /** Host's part: loads fail with this message (null: they succeed). */
    public static void setLoadError(String message) {
        loadError = message;
    }

    /** Host's part: rewarded ads fail to show with this message (null: they show). */
    public static void setShowError(String message) {
        showError = message;
    }

    /** The error the next load ends in, or null when it loads. */
    public static LoadAdError loadError() {
        return loadError == null ? null : new LoadAdError(3, loadError);
    }

    /** The error showing an ad ends in, or null when it shows. */
    public static AdError showError() {
        return showError == null ? null : new AdError(0, showError);
    }
}
