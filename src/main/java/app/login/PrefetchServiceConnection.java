/*
 * Keeps one Custom Tabs client and session in static fields, shared by every instance and by the
 * static mayLaunchUrl. When the service connects, the client is stored, warmed up and used to open
 * a session if none exists. mayLaunchUrl uses that session to hint a URL in advance. Until a
 * connection has delivered a client, mayLaunchUrl does nothing.
 */
package app.login;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class PrefetchServiceConnection extends CustomTabsServiceConnection {
    public static CustomTabsClient customTabsClient;
    public static CustomTabsSession customTabsSession;

    /**
     * Creates a session only when none exists and a client is already connected. A null session
     * after that check skips the hint instead of throwing.
     */
    public static void mayLaunchUrl(Uri loadUrl) {
        if (customTabsSession == null && customTabsSession == null && customTabsClient != null) {
            customTabsSession = customTabsClient.newSession(null);
        }

        if (customTabsSession != null) {
            customTabsSession.mayLaunchUrl(loadUrl, null, null);
        }
    }

    @Override
    public void onCustomTabsServiceConnected(
            ComponentName componentName,
            CustomTabsClient customTabsClient) {
        // Replaces any previously stored client, so a reconnect makes later sessions come from the
        // newest client.
        PrefetchServiceConnection.customTabsClient = customTabsClient;
        customTabsClient.warmup(0L);
        if (customTabsSession == null && customTabsClient != null) {
            customTabsSession = customTabsClient.newSession(null);
        }

    }

    /**
     * Empty, so the static client and session stay set after the service disconnects.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
