/*
 * Plain stand-in for Google Mobile Ads' AdActivity: the full screen a rewarded ad plays on, here a
 * plain placeholder. The host's part ends the watching (RewardedAd.finishShowing); backing out
 * before that closes the ad early.
 */
package com.google.android.gms.ads;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdActivity extends ComponentActivity {
    /** The screen on show, which RewardedAd.finishShowing closes. */
    public static AdActivity showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView placeholder = new TextView(this);
        placeholder.setText("Rewarded ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.BLACK);
        setContentView(placeholder);
        showing = this;
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                RewardedAd.finishShowing(false);
            }
        });
    }
}
