package notification;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Opens the app when the user opens a push notification. When the notification's data names a
 * channel, the app is asked to open that channel.
 */
public final class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public NotificationOpenHandler(Context context) {
        this.context = context;
    }

    @Override public void notificationOpened(JSONObject additionalData) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String channel = additionalData == null ? null : additionalData.optString("channel", null);
        if (channel != null) {
            intent.putExtra("channelIdK", channel);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
