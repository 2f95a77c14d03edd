// Plain stand-in for Google Cast's ImagePicker (not served): picks one of a media item's images.
package app.castoptions;

import app.castcommon.RemoteImage;

import com.google.android.gms.cast.c_2;

public interface ImageSelector {
    RemoteImage selectImage(c_2 metadata, ImageRequestHints hints);
}
