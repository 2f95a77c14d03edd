/*
 * DrawableHolder that also shows image-loading states: placeholder, progress, final image with its
 * aspect ratio, error, failure and reset.
 */
package app.image;

import android.graphics.drawable.Drawable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ImageTarget extends DrawableHolder {
    void setPlaceholder(Drawable d);
    /**
     * animated lets the caller ask for a transition instead of an immediate change.
     */
    void setProgress(float progress, boolean animated);
    void setImage(Drawable d, float aspectRatio, boolean animated);
    void showError(Throwable err);
    void showFailure(Throwable err);
    void reset();
}
