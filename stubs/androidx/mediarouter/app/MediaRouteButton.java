/*
 * Plain stand-in for androidx.mediarouter's MediaRouteButton; mediarouter is not served and no
 * cast device is rebuilt. A button that shows in the layout where the cast button goes; the
 * layout gives it its word.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class MediaRouteButton extends MaterialButton {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
