// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    // There is no ad overlay to open without the ads SDK.
    public static void launch(Context context, AdOverlayInfoParcel info, boolean external) {
    }
}
