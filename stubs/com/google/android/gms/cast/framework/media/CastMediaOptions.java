// Plain stand-in for Google Cast's CastMediaOptions and its builder: the notification and expanded controller (neither is shown; the notification's options are kept for the host's part).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
    private final NotificationOptions notificationOptions;

    CastMediaOptions(NotificationOptions notificationOptions) {
        this.notificationOptions = notificationOptions;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    // The app sets no image picker.
    public ImagePicker getImagePicker() {
        return null;
    }

    public static final class Builder {
        private NotificationOptions notificationOptions;

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(notificationOptions);
        }
    }
}
