/*
 * Subclass that hands its Activity directly to the b_2 constructor and adds nothing else.
 */
package ads.overlay;

import android.app.Activity;

public final class OverlayInterstitialActivity extends com.google.android.gms.ads.internal.overlay.b_2 {
    public OverlayInterstitialActivity(Activity activity) {
        super(activity);
    }
}
