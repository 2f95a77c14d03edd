/*
 * Callback that gets a DrawableHolder when a drawable is ready; the holder may be null.
 */
package app.image;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ImageLoadListener {
    void onDrawableReady(@Nullable DrawableHolder imgObj);
}
