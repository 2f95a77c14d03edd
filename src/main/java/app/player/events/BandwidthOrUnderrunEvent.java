/*
 * Delivers one analytics event to a listener. Only the kind is kept, and a(listener) casts the
 * listener to AnalyticsCallbacks and calls the method that kind selects.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class BandwidthOrUnderrunEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).i0();
                return;
            default:
                ((AnalyticsCallbacks) listener).g0();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls i0(), any other value calls g0().
     */
    public BandwidthOrUnderrunEvent(AnalyticsListener.EventTime eventTime, int value, long first, long second, int kind) {
        s = kind;
    }
}
