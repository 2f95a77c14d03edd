/*
 * Supplies the Cast framework's options. The notification target and the expanded controller both
 * name ExpandedControlsActivity, and the resulting media options are attached to the CastOptions
 * together with the receiver application id.
 */
package com.ixtevo.opentv.common;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {

  @Override
  public CastOptions getCastOptions(Context context) {
    NotificationOptions.Builder notificationBuilder = new NotificationOptions.Builder();
    // Target activity class name
    notificationBuilder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
    NotificationOptions notificationOptions = notificationBuilder.build();

    NotificationOptions notificationOptionsFallback =
        new NotificationOptions.Builder().build();

    // Both the expanded-controller activity and the notification target point at the same
    // activity, so the notification and the full controller lead to one screen.
    CastMediaOptions mediaOptions =
        new CastMediaOptions.Builder()
            .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
            .setNotificationOptions(notificationOptions)
            .build();
    return new CastOptions.Builder()
        .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
        .setCastMediaOptions(mediaOptions)
        .build();
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // No additional session providers are supplied.
    return null;
  }
}
