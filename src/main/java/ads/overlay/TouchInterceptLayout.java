/*
 * Relative layout that shows the touches it intercepts to a pa.q_2 detector while consumed is
 * false, without taking those touches from its children. The constructor gives the detector the
 * page URL, title and payload strings.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final pa.q_2 gestureDetector;
    /**
     * While this is true, touches are no longer forwarded to the detector.
     */
    public boolean consumed;

    public TouchInterceptLayout(Context context, String pageUrl, String pageTitle, String payloadData) {
        super(context);
        pa.q_2 detector = new pa.q_2(context);
        detector.c = pageUrl;
        this.gestureDetector = detector;
        detector.e = pageTitle;
        detector.d_4 = payloadData;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!consumed) {
            gestureDetector.a(event);
        }
        // Returning false never steals the gesture, so child views keep receiving the events.
        return false;
    }
}
