// play-services-basement's InstantApps (served) under the name the ads SDK uses: hands on to it.
package appinfo;

import android.content.Context;

import com.google.android.gms.common.wrappers.InstantApps;

public final class AppInfo {
    private final Context context;

    private AppInfo(Context context) {
        this.context = context;
    }

    public static AppInfo from(Context context) {
        return new AppInfo(context);
    }

    public boolean isInstant() {
        return InstantApps.isInstantApp(context);
    }
}
