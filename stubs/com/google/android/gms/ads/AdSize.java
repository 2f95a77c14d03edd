// Plain stand-in for Google Mobile Ads' AdSize, with the anchored adaptive banner size rule.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int screenWidthDp) {
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (context != null && (resources = (context.getApplicationContext() != null
                ? context.getApplicationContext() : context).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            return INVALID;
        }
        // Height scaled from the standard banner sizes, capped at 15% of the screen height, at least 50dp.
        final int min = Math.min(90, Math.round(screenHeightDp * 0.15f));
        int scaledHeight;
        // Widths scale from 728x90, 468x60 and 320x50, with fixed heights in the bands
        // between. Example: 360 dp gives 360 / 320 * 50 = 56.25, rounded to 56. 700 dp
        // gives 86.5, rounded to 87.
        if (screenWidthDp > 655) {
            scaledHeight = Math.round(screenWidthDp / 728.0f * 90.0f);
        } else if (screenWidthDp > 632) {
            scaledHeight = 81;
        } else if (screenWidthDp > 526) {
            scaledHeight = Math.round(screenWidthDp / 468.0f * 60.0f);
        } else if (screenWidthDp > 432) {
            scaledHeight = 68;
        } else {
            scaledHeight = Math.round(screenWidthDp / 320.0f * 50.0f);
        }
        // The floor is applied last, so 50 wins over a smaller cap. Example: a 300 dp tall
        // screen gives cap 45 and height 50.
        final int height = Math.max(Math.min(scaledHeight, min), 50);
        return new AdSize(screenWidthDp, height);
    }
}
