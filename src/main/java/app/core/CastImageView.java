package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.ImageFetchCallback;
import app.castcommon.RemoteImage;
import app.castimage.ImageFetcher;
import app.castoptions.ImageRequestHints;
import app.castoptions.ImageSelector;
import app.castoptions.MediaOptions;
import app.castui.MediaUiController;

import com.google.android.gms.cast.MediaInfo;

import java.util.List;

public final class CastImageView extends MediaUiController {
    public final Bitmap placeholderBitmap;
    public final View placeholderView;
    public final ImageView imageView;
    public final ImageRequestHints imageHints;
    public final ImageSelector imageSelector;
    public final ImageFetcher imageFetcher;

    public CastImageView(ImageView imageView, Context context, ImageRequestHints imageHints, int placeholderResId, View view) {
        this.imageView = imageView;
        this.imageHints = imageHints;
        ImageSelector selector = null;
        this.placeholderBitmap = placeholderResId != 0 ? BitmapFactory.decodeResource(context.getResources(), placeholderResId) : null;
        this.placeholderView = view;
        com.google.android.gms.cast.framework.b_2 castContext = com.google.android.gms.cast.framework.b_2.g(context);
        if (castContext != null) {
            MediaOptions mediaOptions = castContext.b().x;
            if (mediaOptions != null) {
                selector = mediaOptions.getImageSelector();
            }
        }
        this.imageSelector = selector;
        this.imageFetcher = new ImageFetcher(context.getApplicationContext());
    }

    @Override
    public final void onSessionConnected(com.google.android.gms.cast.framework.c_2 session) {
        super.onSessionConnected(session);
        this.imageFetcher.listener = new ImageFetchCallback(this);
        showPlaceholder();
        updateImage();
    }

    @Override
    public final void onSessionEnded() {
        this.imageFetcher.clear();
        showPlaceholder();
        this.mediaClient = null;
    }

    @Override
    public final void onStatusUpdated() {
        updateImage();
    }

    public final void updateImage() {
        com.google.android.gms.cast.framework.media.b_2 client = this.mediaClient;
        if (client == null || !client.j()) {
            showPlaceholder();
            return;
        }
        MediaInfo mediaInfo = client.f();
        Uri uri = null;
        if (mediaInfo != null) {
            ImageSelector selector = this.imageSelector;
            RemoteImage selectedImage;
            Uri selectedUrl;
            if (selector != null && (selectedImage = selector.selectImage(mediaInfo.v, this.imageHints)) != null
                    && (selectedUrl = selectedImage.url) != null) {
                uri = selectedUrl;
            } else {
                com.google.android.gms.cast.c_2 metadata = mediaInfo.v;
                if (metadata != null) {
                    List<RemoteImage> images = metadata.s;
                    if (images != null && images.size() > 0) {
                        uri = metadata.s.get(0).url;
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
            view.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap = this.placeholderBitmap;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
