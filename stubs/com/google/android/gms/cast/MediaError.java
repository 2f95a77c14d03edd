// Plain stand-in for Google Cast's MediaError: why a cast device could not play a media item.
package com.google.android.gms.cast;

public final class MediaError {
    private final String reason;

    public MediaError(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
