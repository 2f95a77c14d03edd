/*
 * Replays a video-frame notification on a listener. The constructor used sets the kind, and
 * a(listener) calls i() or R() by it. Neither the value nor the time is kept.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class VideoFramesEvent implements ea.o_2.a_2 {
    /**
     * Both constructors set a fixed value, so this field only ever holds 0 or 1.
     */
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).i();
                return;
            default:
                ((AnalyticsCallbacks) listener).R();
                return;
        }
    }

    /**
     * Argument order picks the branch: (value, time) gives i(), while (time, value) gives R().
     */
    public VideoFramesEvent(AnalyticsListener.EventTime eventTime, int value, long time) {
        s = 0;
    }

    public VideoFramesEvent(AnalyticsListener.EventTime eventTime, long time, int value) {
        s = 1;
    }
}
