// Plain stand-in for Google Mobile Ads' RewardItem: what watching a rewarded ad earned (the app reads nothing of it).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
