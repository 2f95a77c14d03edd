// Plain stand-in for Google Cast's CastOptions and its builder: the media options (no receiver app is rebuilt).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class CastOptions {
    private final CastMediaOptions castMediaOptions;

    CastOptions(CastMediaOptions castMediaOptions) {
        this.castMediaOptions = castMediaOptions;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    public static final class Builder {
        private CastMediaOptions castMediaOptions;

        /**
         * The receiver application id is dropped here, whereas Cast's CastOptions keeps it for the
         * session.
         */
        public Builder setReceiverApplicationId(String receiverApplicationId) {
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(castMediaOptions);
        }
    }
}
