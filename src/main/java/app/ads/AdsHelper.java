/*
 * Supplies static helpers for a banner ad slot and for the sign-in screen. showBanner clears an
 * existing AdView through removeAdViews, then posts a TaskRunnable that builds, sizes and loads a
 * new AdView with LOGGING_LISTENER attached, so its load, impression, close and failure events are
 * logged. createLoginIntent builds a FirebaseUI sign-in intent offering Facebook and Google on a
 * custom layout. dpToPx, show and hide are small view utilities that share no state with the rest.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.firebase.ui.auth.AuthMethodPickerLayout;
import com.firebase.ui.auth.AuthUI;
import com.ixtevo.opentv.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdsHelper {
    /**
     * Logs ad lifecycle events. On a load failure it logs the error's message.
     */
    public static final AdListener LOGGING_LISTENER = new AdListener() {
        @Override
        public void onAdClosed() {
            AppLog.log("Ad closed");
        }
        
        @Override
        public void onAdLoaded() {
            AppLog.log("Ad loaded");
        }
        
        @Override
        public void onAdImpression() {
            AppLog.log("Ad impression");
        }
        
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        	// A null error throws NullPointerException here, before anything is logged.
        	Intrinsics.checkNotNullParameter(loadAdError, "p0");
            AppLog.log(Intrinsics.stringPlus("Error al cargar el Ad: ", loadAdError.getMessage()));
        }
    };
    
    public static Intent createLoginIntent() {
        // Providers are listed Facebook first, then Google, and each needs a matching button id in
        // the picker layout below.
        ArrayList<AuthUI.IdpConfig> providers = new ArrayList<>(Arrays.asList(
                new AuthUI.IdpConfig.FacebookBuilder().build(),
                new AuthUI.IdpConfig.GoogleBuilder().build()));

        // Maps each provider to a button inside activity_login, so that layout must contain the
        // facebookButton, googleButton and tosAndPrivacy views.
        AuthMethodPickerLayout authUIBuilder = new AuthMethodPickerLayout.Builder(R.layout.activity_login)
                .setFacebookButtonId(R.id.facebookButton)
                .setGoogleButtonId(R.id.googleButton)
                .setTosAndPrivacyPolicyId(R.id.tosAndPrivacy)
                .build();

        // The terms and privacy links set here fill the tosAndPrivacy view named in the layout.
        return AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setAuthMethodPickerLayout(authUIBuilder)
                .setTheme(R.style.Login)
                .setTosAndPrivacyPolicyUrls("https://legal.example/terminosycondiciones", "https://legal.example/privacidad")
                .build();
    }

    /**
     * Acts only when the first child is an AdView. Otherwise it returns early and every child
     * stays in place.
     */
    public static void removeAdViews(FrameLayout adBannerLayout) {
		// An empty layout returns at once, so getChildAt(0) is only reached when a child exists.
		if (adBannerLayout.getChildCount() == 0) {
			return;
		}
		
		 View view = adBannerLayout.getChildAt(0);
	     AdView adView;
	
         if (view instanceof AdView) {
            adView = (AdView) view;
         } else {
            adView = null;
         }
            
		if (adView == null) {
			return;
		}
		
		// The ad view is destroyed before it is detached so it can release its resources;
		// removeAllViews then drops every child of the layout, not just the ad.
		adView.destroy();
		
		adBannerLayout.removeAllViews();
	}
	
	public static int dpToPx(int dp,Context context) {
		// The float result is truncated by the cast: 16 dp at density 3.0 gives 48 px, while 15 dp
		// at density 1.5 gives 22.5 and becomes 22.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
	
	public static void show(View view) {
		view.setVisibility(View.VISIBLE);
	}
	
	public static void hide(View view) {
		// GONE also frees the view's layout space, which INVISIBLE would keep.
		view.setVisibility(View.GONE);
	}
	
	public static void showBanner(FrameLayout adBannerLayout,Activity activity) {

		if (adBannerLayout.getChildCount() > 0) {
			removeAdViews(adBannerLayout);
		}

		// Posting defers the kind-0 task until it runs on the layout's thread, where it reads the
		// layout's width to size the new banner.
		adBannerLayout.post(
                new TaskRunnable( adBannerLayout, activity));

	}
}
