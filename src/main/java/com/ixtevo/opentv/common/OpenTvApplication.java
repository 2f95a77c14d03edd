package com.ixtevo.opentv.common;

import android.content.Context;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.collection.ArraySet;
import androidx.core.provider.FontRequest;
import androidx.multidex.MultiDexApplication;

import c0.g_2;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.ixtevo.opentv.R;
import com.google.android.gms.internal.ads.ig_2;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.x6_2;
import com.onesignal.OneSignal;

import app.service.core.md_2;
import app.service.core.oe_2;
import app.service.core.sc0;
import app.service.core.se_2;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import notification.NotificationOpenHandler;

/**
 * Process-wide setup. It initialises image loading, mobile ads, the RxJava fallback handler, push
 * notifications and emoji fonts, in that order, on every process start.
 */
public final class OpenTvApplication extends MultiDexApplication {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ArraySet<WeakReference<AppCompatDelegate>> activityDelegates = AppCompatDelegate.s;
        VectorEnabledTintResources.a = true;

        // Fresco initialization
        FrescoSystrace.b();
        // A repeated initialisation only logs a warning and carries on. It never throws.
        if (Fresco.a) {
            FLog.i(Fresco.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            Fresco.a = true;
        }
        NativeCodeSetup.a = true;
        // Native code is set up only when no loader is present yet. If the reflective init call
        // fails, a loader from e2.a_2 is installed instead, so later decoding still has one.
        if (!NativeLoader.b()) {
            FrescoSystrace.b();
            try {
                NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                NativeLoader.a(new e2.a_2(1));
            } finally {
                FrescoSystrace.b();
            }
        }
        Context applicationContext = getApplicationContext();
        // The pipeline factory is initialised under its class lock, with a default config built
        // from the application context.
        synchronized (ImagePipelineFactory.class) {
            FrescoSystrace.b();
            ImagePipelineConfig.Builder builder = new ImagePipelineConfig.Builder(applicationContext, null);
            ImagePipelineFactory.initialize(new ImagePipelineConfig(builder, null));
            FrescoSystrace.b();
        }
        FrescoSystrace.b();
        // This is set after the pipeline factory exists, so drawee views created later get a
        // working controller supplier.
        SimpleDraweeView.z = new PipelineDraweeControllerBuilderSupplier(applicationContext);
        FrescoSystrace.b();
        FrescoSystrace.b();

        // Mobile Ads initialization
        x6_2 adsManager = x6_2.a();
        // Under lock b, this block runs only while both d and e are false. d is set before the
        // work, so a repeated call skips it even if the work below throws.
        synchronized (adsManager.b) {
            if (!adsManager.d && !adsManager.e) {
                adsManager.d = true;
                try {
                    if (ig_2.u == null) {
                        ig_2.u = new ig_2(6);
                    }
                    ig_2.u.a(this, null);
                    adsManager.c(this);
                    adsManager.c.Q3(new ka_2());
                    adsManager.c.b();
                    adsManager.c.P1(null, new ac.b_2<>(null));
                    Objects.requireNonNull(adsManager.f);
                    Objects.requireNonNull(adsManager.f);
                    se_2.a(this);
                    oe_2<Boolean> flag = se_2.c3;
                    // When the flag read through md_2 is false and b() does not end in "0", a
                    // fallback sc0 is stored in g and a message is logged. Ad requests still go
                    // ahead.
                    if (!md_2.d.c.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                        g_2.s("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new sc0(adsManager);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged, so app start continues without ads setup.
                    g_2.w("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Global handler for errors RxJava cannot deliver
        RxJavaPlugins.a = throwable -> {
        };

        // The context is passed before Q sets the app id, and the open handler is installed after
        // both.
        OneSignal.A(this);
        OneSignal.Q("ONESIGNAL_APP_ID");

        // Handle notifications opened
        OneSignal.n = new NotificationOpenHandler(this);
        // When o is already true, i() runs right after the handler is set.
        if (OneSignal.o) {
            OneSignal.i();
        }

        // Emoji support from downloadable fonts
        FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms",
                "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs);
        // The emoji font is requested from the Google Play Services font provider, checked against
        // the certificate array resource.
        a1.a_2.c_2 config = new a1.e_2(this, fontRequest);
        config.b_4 = true;
        // Double-checked locking on i. The inner null check stops two racing callers from both
        // creating an instance.
        if (a1.a_2.j == null) {
            synchronized (a1.a_2.i) {
                if (a1.a_2.j == null) {
                    a1.a_2.j = new a1.a_2(config);
                }
            }
        }
        a1.a_2 emojiCompat = a1.a_2.j;
    }
}
