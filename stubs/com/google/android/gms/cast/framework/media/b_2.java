// Google Cast's RemoteMediaClient under its shrunk name (not served): hands on to the RemoteMediaClient stand-in.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public final class b_2 {
    public final RemoteMediaClient client;

    public b_2(RemoteMediaClient client) {
        this.client = client;
    }

    // hasMediaSession(): something was loaded on the device.
    public boolean j() {
        return client.getMediaInfo() != null;
    }

    public MediaInfo f() {
        return client.getMediaInfo();
    }
}
