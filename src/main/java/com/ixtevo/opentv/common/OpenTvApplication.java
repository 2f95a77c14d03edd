/*
 * Initializes app-wide libraries when the application process starts. It enables vector drawables
 * from resources, sets up Fresco image loading and Mobile Ads, and installs a global RxJava error
 * handler. It then configures OneSignal with a notification-open handler and enables EmojiCompat
 * backed by a downloadable emoji font.
 */
package com.ixtevo.opentv.common;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.ixtevo.opentv.R;
import com.onesignal.OneSignal;

import io.reactivex.plugins.RxJavaPlugins;

import notification.NotificationOpenHandler;

public final class OpenTvApplication extends MultiDexApplication {
    /**
     * Constant 0, assigned in the static initializer rather than inline.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets compat views load vector drawables referenced from resources such as selectors.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Fresco initialization
        Fresco.initialize(this);

        // Mobile Ads initialization
        MobileAds.initialize(this);

        // Global handler for errors RxJava cannot deliver
        RxJavaPlugins.setErrorHandler(throwable -> {
        });

        OneSignal.A(this);
        OneSignal.Q("ONESIGNAL_APP_ID");

        // Handle notifications opened
        OneSignal.n = new NotificationOpenHandler(this);
        if (OneSignal.o) {
            OneSignal.i();
        }

        // Emoji support from downloadable fonts
        FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms",
                "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs);
        EmojiCompat.Config config = new FontRequestEmojiCompatConfig(this, fontRequest);
        // With replace-all on, EmojiCompat renders every emoji it supports with the downloaded
        // font, not only those the system font lacks.
        config.setReplaceAll(true);
        EmojiCompat emojiCompat = EmojiCompat.init(config);
    }
}
