/*
 * Read-only view of an image as a Drawable plus its Rect bounds. It is marked @ThreadSafe, so
 * implementations should allow calls from any thread.
 */
package app.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface DrawableHolder {
    Rect getBounds();
    Drawable getDrawable();
}
