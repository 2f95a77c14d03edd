// Plain stand-in for Google Cast's image-binder callback (not served): shows a fetched image in place of the placeholder.
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import app.core.CastImageView;

public final class ImageFetchCallback {
    public final CastImageView view;

    public ImageFetchCallback(CastImageView view) {
        this.view = view;
    }

    public void onImage(Bitmap bitmap) {
        if (bitmap != null) {
            if (view.placeholderView != null) {
                view.placeholderView.setVisibility(View.INVISIBLE);
            }
            view.imageView.setVisibility(View.VISIBLE);
            view.imageView.setImageBitmap(bitmap);
        }
    }
}
