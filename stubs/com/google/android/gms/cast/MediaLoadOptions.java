// Plain stand-in for Google Cast's MediaLoadOptions and its builder: how a media item is loaded.
package com.google.android.gms.cast;

public final class MediaLoadOptions {
    private final boolean autoplay;

    MediaLoadOptions(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public static final class Builder {
        private boolean autoplay = true;

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions(autoplay);
        }
    }
}
