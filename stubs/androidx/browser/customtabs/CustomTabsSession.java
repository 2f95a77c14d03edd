// Plain stand-in for androidx.browser (not in the build): no browser runs here, so nothing is prefetched.
package androidx.browser.customtabs;

import android.net.Uri;
import android.os.Bundle;
import java.util.List;

public class CustomTabsSession {
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        return false;
    }
}
