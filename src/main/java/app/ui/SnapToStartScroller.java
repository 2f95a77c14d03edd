package app.ui;

import android.content.Context;

/**
 * Smooth scroller used to bring newly inserted chat messages into view.
 */
public final class SnapToStartScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    /**
     * ChatFragment creates one instance and re-aims it for each followed insert.
     */
    public SnapToStartScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
