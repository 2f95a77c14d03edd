/*
 * Plain stand-in for Google Mobile Ads' RewardedAd (no ad network is rebuilt). A load succeeds or
 * fails as MobileAds' host settings say; show() opens the AdActivity placeholder screen (or fails
 * to show when the ad was shown before). Nothing is watched until the
 * host's part calls finishShowing: watched to the end, the reward then the dismissal callbacks
 * run; closed early, only the dismissal.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private static RewardedAd showing;
    private FullScreenContentCallback callback;
    private OnUserEarnedRewardListener rewardListener;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        LoadAdError error = MobileAds.loadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdError error = shown ? new AdError("The ad has already been shown.") : null;
        if (error != null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(error);
            }
            return;
        }
        shown = true;
        showing = this;
        this.rewardListener = rewardListener;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** Host's part: the showing ad is watched to its end (true) or closed early (false). */
    public static void finishShowing(boolean watched) {
        RewardedAd ad = showing;
        if (ad == null) {
            return;
        }
        showing = null;
        if (watched) {
            ad.rewardListener.onUserEarnedReward(new RewardItem());
        }
        AdActivity screen = AdActivity.showing;
        if (screen != null) {
            AdActivity.showing = null;
            screen.finish();
        }
        if (ad.callback != null) {
            ad.callback.onAdDismissedFullScreenContent();
        }
    }
}
