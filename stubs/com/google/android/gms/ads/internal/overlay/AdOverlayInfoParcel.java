// Plain stand-in for a play-services-ads internal (not served): a type only.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
