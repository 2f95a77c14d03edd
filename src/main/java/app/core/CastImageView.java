/*
 * Shows artwork for the media playing on a Cast receiver and falls back to a placeholder. On
 * session connect it binds the fetcher's callback to this controller and refreshes, and every
 * media status update runs updateImage again. updateImage picks an image URI through the
 * configured ImagePicker, or else takes the first metadata image, and hands it to the
 * ImageFetcher. With no session, no media or no URI it calls showPlaceholder, and ending the
 * session clears the fetcher before restoring the placeholder.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.ImageFetchCallback;
import app.castimage.ImageFetcher;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastImageView extends UIController {
    public final Bitmap placeholderBitmap;
    public final View placeholderView;
    public final ImageView imageView;
    public final ImageHints imageHints;
    public final ImagePicker imagePicker;
    public final ImageFetcher imageFetcher;

    public CastImageView(ImageView imageView, Context context, ImageHints imageHints, int placeholderResId, View view) {
        this.imageView = imageView;
        this.imageHints = imageHints;
        ImagePicker selector = null;
        // A resource id of 0 means no placeholder bitmap, and showPlaceholder then leaves the
        // image view's current bitmap alone.
        this.placeholderBitmap = placeholderResId != 0 ? BitmapFactory.decodeResource(context.getResources(), placeholderResId) : null;
        this.placeholderView = view;
        CastContext castContext = CastContext.getSharedInstance(context);
        if (castContext != null) {
            CastMediaOptions mediaOptions = castContext.getCastOptions().getCastMediaOptions();
            if (mediaOptions != null) {
                selector = mediaOptions.getImagePicker();
            }
        }
        // The picker comes from the shared Cast options. It stays null when no Cast context or no
        // media options exist, and updateImage then uses the first metadata image.
        this.imagePicker = selector;
        this.imageFetcher = new ImageFetcher(context.getApplicationContext());
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        // The callback is attached before updateImage runs, so any load that updateImage starts
        // reports to a callback bound to this controller.
        this.imageFetcher.listener = new ImageFetchCallback(this);
        // The placeholder is shown first, and updateImage may then start a load for the current
        // media.
        showPlaceholder();
        updateImage();
    }

    @Override
    public final void onSessionEnded() {
        // The fetcher is cleared and the placeholder restored before the base class handles the
        // end of the session.
        this.imageFetcher.clear();
        showPlaceholder();
        super.onSessionEnded();
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateImage();
    }

    public final void updateImage() {
        RemoteMediaClient client = getRemoteMediaClient();
        // A missing client or media session means nothing is playing, so there is no art to show.
        if (client == null || !client.hasMediaSession()) {
            showPlaceholder();
            return;
        }
        MediaInfo mediaInfo = client.getMediaInfo();
        Uri uri = null;
        if (mediaInfo != null) {
            ImagePicker selector = this.imagePicker;
            WebImage selectedImage;
            Uri selectedUrl;
            // The picker's choice is used only when it returns an image with a non-null URL.
            // Otherwise the code falls back to the first image in the metadata.
            if (selector != null && (selectedImage = selector.onPickImage(mediaInfo.getMetadata(), this.imageHints)) != null
                    && (selectedUrl = selectedImage.getUrl()) != null) {
                uri = selectedUrl;
            } else {
                MediaMetadata metadata = mediaInfo.getMetadata();
                if (metadata != null) {
                    List<WebImage> images = metadata.getImages();
                    if (images != null && images.size() > 0) {
                        // Example: with no picker and three metadata images, the first image's URL
                        // is loaded. An empty or null list, or a null first URL, leaves uri null
                        // and shows the placeholder.
                        uri = metadata.getImages().get(0).getUrl();
                    }
                }
            }
        }
        if (uri == null) {
            showPlaceholder();
        } else {
            this.imageFetcher.load(uri);
        }
    }

    public final void showPlaceholder() {
        View view = this.placeholderView;
        if (view != null) {
            // With a placeholder view, that view is made visible and the image view becomes
            // INVISIBLE, which keeps its layout space. Without one, visibility is left unchanged.
            view.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap = this.placeholderBitmap;
        // The bitmap is applied whether or not a placeholder view exists, so both placeholders can
        // be in use at once.
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
