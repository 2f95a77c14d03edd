// Plain stand-in for a play-services-ads internal (not served): the ads runtime singleton, only what app/tasks/DispatchTask calls.
package runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.le_2;

import overlay.OverlayLauncher;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final ContextHolder contextHolder = new ContextHolder();
    public final le_2 adsState = new le_2();

    public static final class ContextHolder {
        public Context context;

        public Context getContext() {
            return context;
        }
    }
}
