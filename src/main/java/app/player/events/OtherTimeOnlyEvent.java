/*
 * Replays an event that carries only an event time on a listener. The time itself is dropped, so
 * a(listener) can pass nothing but the choice of call.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class OtherTimeOnlyEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).Z();
                return;
            default:
                ((AnalyticsCallbacks) listener).O();
                return;
        }
    }

    /**
     * eventTime is not kept; kind 0 calls Z(), any other kind calls O().
     */
    public OtherTimeOnlyEvent(AnalyticsListener.EventTime eventTime, int kind) {
        s = kind;
    }
}
