/*
 * Plain stand-in for Google Mobile Ads' AdView: a banner slot that, when its load succeeds (as
 * MobileAds' host settings say), shows a plain placeholder banner of its size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize = AdSize.INVALID;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** The ad unit only matters to a real ad network. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = MobileAds.loadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            addView(banner, new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density)));
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
