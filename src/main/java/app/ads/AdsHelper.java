package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.firebase.ui.auth.KickoffActivity;
import com.ixtevo.opentv.R;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.w6_2;

import applog.Logger;

import app.nullcheck.RuntimeChecks;

import adkit.AdEventListener;
import adkit.BannerView;
import adlog.RemoteCallLog;

import authflow.IntentFactory;
import authparams.FlowSettings;
import builders.BuilderFinisher;
import collections.ArrayCollection;
import strings.Builders;
import text.Concat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.auth.LoginLayout;
import app.auth.SignInSetup;

public final class AdsHelper {
    /**
     * Logs ad lifecycle events. On a load failure it logs the error's b field.
     */
    public static final AdEventListener LOGGING_LISTENER = new AdEventListener() {
        @Override
        public void onAdClosed() {
            Logger.log("Ad closed");
        }
        
        @Override
        public void onAdLoaded() {
            Logger.log("Ad loaded");
        }
        
        @Override
        public void onAdImpression() {
            Logger.log("Ad impression");
        }
        
        @Override
        public void onAdFailedToLoad(e_2 loadAdError) {
        	RuntimeChecks.checkNotNullParameter(loadAdError, "p0");
            Logger.log(RuntimeChecks.concatString("Error al cargar el Ad: ", loadAdError.b));
        }
    };
    
    /**
     * Builds the sign-in intent for Facebook and Google with the custom login layout and the Login
     * theme.
     */
    public static Intent createLoginIntent() {
        ArrayCollection<SignInSetup.ProviderConfig> authProviders = new ArrayCollection<>(
            new SignInSetup.ProviderConfig[]{
                    new SignInSetup.ProviderConfig.FacebookBuilder().build()
                    , new SignInSetup.ProviderConfig.GoogleBuilder().build()
            }
            , true
        );
        ArrayList<SignInSetup.ProviderConfig> providers = new ArrayList<>(authProviders);

        LoginLayout authUIBuilder = new LoginLayout(null);
        authUIBuilder.layoutId = R.layout.activity_login;

        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("facebook.com", R.id.facebookButton);
        hashMap.put("google.com", R.id.googleButton);

        HashMap<String, Integer> buttonIds = hashMap;
        authUIBuilder.tosAndPrivacyId = R.id.tosAndPrivacy;
        
        // An empty button map is rejected, and every key must be a known provider id or an
        // IllegalArgumentException is thrown.
        if (buttonIds.isEmpty()) {
			throw new IllegalArgumentException("Must configure at least one button.");
		} else {
			Iterator<String> keyIterator = buttonIds.keySet().iterator();

			while (keyIterator.hasNext()) {
				String stringDef = keyIterator.next();
				if (!SignInSetup.PROVIDERS.contains(stringDef) && !SignInSetup.OTHER_PROVIDERS.contains(stringDef)) {
                    String s = Concat.concat("Unknown provider: ", stringDef);
                    throw new IllegalArgumentException(s);
				}
			}
		}

        authUIBuilder.buttonIds = buttonIds;

        SignInSetup auth = SignInSetup.getInstance(com.google.firebase.a_2.c());

        List<SignInSetup.ProviderConfig> providerList = providers;
        
        ArrayList<SignInSetup.ProviderConfig> idps = new ArrayList<SignInSetup.ProviderConfig>();
		Set<String> set = SignInSetup.PROVIDERS;
		// Guest sign-in cannot be the only method.
		if (providerList.size() == 1 && providerList.get(0).providerId.equals("anonymous")) {
			throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
		} else {
			idps.clear();
			Iterator<SignInSetup.ProviderConfig> providerIterator = providerList.iterator();

			while (providerIterator.hasNext()) {
				SignInSetup.ProviderConfig idpConfig = providerIterator.next();
				// Duplicates are found with equals. A repeated provider throws and names its id.
				if (idps.contains(idpConfig)) {
					String s = BuilderFinisher.finish(Builders.builderOf("Each provider can only be set once. "), idpConfig.providerId, " was set twice.");
					throw new IllegalArgumentException(s);
				}

				idps.add(idpConfig);
			}

			com.google.firebase.a_2 firebaseApp = auth.app;
            firebaseApp.a();
            Context context = firebaseApp.a;
            Object[] formatArgs = new Object[0];
            
            // The theme id must resolve to a style resource. A wrong resource type and a missing
            // resource raise the same IllegalArgumentException.
            try {
            	if (!"style".equals(context.getResources().getResourceTypeName(R.style.Login))) {
            		String s = String.format("theme identifier is unknown or not a style definition", formatArgs);
            		throw new IllegalArgumentException(s);
            	}
            } catch (Resources.NotFoundException notFound) {
            	String s = String.format("theme identifier is unknown or not a style definition", formatArgs);
            	throw new IllegalArgumentException(s);
            }

			// An empty provider list falls back to the default provider.
			if (idps.isEmpty()) {
				idps.add(new SignInSetup.ProviderConfig.DefaultBuilder().build());
			}

			com.google.firebase.a_2 firebaseApp2 = auth.app;
            firebaseApp2.a();
        	Context applicationContext = firebaseApp2.a;
           
			com.google.firebase.a_2 firebaseApp3 = auth.app;
            firebaseApp3.a();
            String s = firebaseApp3.b;
			FlowSettings flowSettings = new FlowSettings(s, idps, null, R.style.Login, -1, "https://legal.example/terminosycondiciones", "https://legal.example/privacidad", false, false, false, true, false, null, null, authUIBuilder);
			int kickoffCode = KickoffActivity.N;
			return IntentFactory.createIntent(applicationContext, KickoffActivity.class, flowSettings);
        }
    }

    /**
     * Acts only when the first child is a BannerView. Otherwise it returns early and every child
     * stays in place.
     */
    public static void removeAdViews(FrameLayout adBannerLayout) {
		if (adBannerLayout.getChildCount() == 0) {
			return;
		}
		
		 View view = adBannerLayout.getChildAt(0);
	     com.google.android.gms.ads.d_2 adView;
	
         if (view instanceof BannerView) {
            adView = (BannerView) view;
         } else {
            adView = null;
         }
            
		if (adView == null) {
			return;
		}
		
		
		w6_2 adManager = adView.s;
		// Throws NullPointerException when the view has no s.
		Objects.requireNonNull(adManager);
		try {
			n5_2 remote = adManager.i;
			if (remote != null) {
				remote.c();
			}
		} catch (RemoteException e) {
			RemoteCallLog.error("#007 Could not call remote method.", e);
		}
		
		adBannerLayout.removeAllViews();
	}
	
	/**
	 * The cast truncates: 50 dp at density 2.75 gives 137.5, stored as 137.
	 */
	public static int dpToPx(int dp,Context context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
	
	public static void show(View view) {
		view.setVisibility(View.VISIBLE);
	}
	
	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}
	
	/**
	 * The old banner is removed at once. The new one is built later from the layout's message
	 * queue, using the width the layout has when the task runs.
	 */
	public static void showBanner(FrameLayout adBannerLayout,Activity activity) {

		if (adBannerLayout.getChildCount() > 0) {
			removeAdViews(adBannerLayout);
		}

		adBannerLayout.post(
                new TaskRunnable( adBannerLayout, activity));

	}
}
