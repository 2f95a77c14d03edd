// Google Cast's MediaMetadata under its shrunk name (not served): the stand-in MediaMetadata's images as s.
package com.google.android.gms.cast;

import app.castcommon.RemoteImage;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<RemoteImage> s = new ArrayList<>();

    public c_2(MediaMetadata metadata) {
        for (WebImage image : metadata.getImages()) {
            s.add(new RemoteImage(image));
        }
    }
}
