// Plain stand-in for Google Cast's CastMediaOptions and its builder: the notification and expanded controller (neither is shown; the options are not kept).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions implements app.castoptions.MediaOptions {
    // The app sets no image picker.
    @Override
    public app.castoptions.ImageSelector getImageSelector() {
        return null;
    }

    public static final class Builder {
        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
