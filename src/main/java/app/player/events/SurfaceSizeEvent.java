/*
 * Dispatches by calling t() on a listener cast to AnalyticsCallbacks; none of the constructor's
 * arguments are kept.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class SurfaceSizeEvent implements ea.o_2.a_2 {
    @Override
    public final void a(Object listener) {
        ((AnalyticsCallbacks) listener).t();
    }

    public SurfaceSizeEvent(AnalyticsListener.EventTime eventTime, int value, int extra) {
    }
}
