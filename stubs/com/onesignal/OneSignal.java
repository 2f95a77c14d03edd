/*
 * Stand-in for the OneSignal push SDK, which is not served; a push service is not rebuilt.
 * It keeps the opened-notification handler the app hands it and lets the
 * host's part (the start harness or a test) deliver an opened notification with its data.
 * The members carry the names the app calls.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {

    /** Told when the user opens a notification, with the notification's additional data. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(JSONObject additionalData);
    }

    /** The opened-notification handler. */
    public static OSNotificationOpenedHandler n;

    /** True while an opened notification waits for a handler. */
    public static boolean o;

    private static JSONObject pending;

    private OneSignal() {
    }

    /** Init with the application's context. */
    public static void A(Context applicationContext) {
    }

    /** Sets the app id. */
    public static void Q(String id) {
    }

    /** Hands a waiting opened notification to the handler. */
    public static void i() {
        if (pending != null && n != null) {
            JSONObject data = pending;
            pending = null;
            o = false;
            n.notificationOpened(data);
        }
    }

    /** The device's part: the user opens a notification that carries this data. */
    public static void openNotification(JSONObject additionalData) {
        pending = additionalData;
        o = true;
        i();
    }
}
