// Plain stand-in for androidx.browser (not in the build): no browser runs here, so warm-up does nothing.
package androidx.browser.customtabs;

public class CustomTabsClient {
    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(Object callback) {
        return new CustomTabsSession();
    }
}
