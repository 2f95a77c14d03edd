package notification;

import android.content.Context;
import android.content.Intent;

import com.ixtevo.opentv.view.imp.MainActivity;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Opens the app when the user opens a push notification. When the notification's data names a
 * channel, the main screen opens with it (channelIdK), which then plays it.
 */
public final class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public NotificationOpenHandler(Context context) {
        this.context = context;
    }

    @Override public void notificationOpened(JSONObject additionalData) {
        String channel = additionalData == null ? null : additionalData.optString("channel", null);
        Intent intent = channel == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, MainActivity.class).putExtra("channelIdK", channel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
