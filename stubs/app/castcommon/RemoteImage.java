// play-services-base's WebImage (served, final) under the name Cast UI code uses: its url.
package app.castcommon;

import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class RemoteImage {
    public final Uri url;

    public RemoteImage(WebImage image) {
        url = image.getUrl();
    }
}
