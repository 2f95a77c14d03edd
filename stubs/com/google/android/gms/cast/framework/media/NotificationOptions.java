// Plain stand-in for Google Cast's NotificationOptions and its builder: the screen the cast notification opens (no notification is shown).
package com.google.android.gms.cast.framework.media;

public final class NotificationOptions {
    public static final class Builder {
        public Builder setTargetActivityClassName(String className) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
