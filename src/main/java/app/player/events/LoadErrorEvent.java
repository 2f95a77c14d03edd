/*
 * Dispatches by calling H() on a listener cast to AnalyticsCallbacks; none of the constructor's
 * arguments, error and canceled flag included, are kept.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

public final class LoadErrorEvent implements ea.o_2.a_2 {
    @Override
    public final void a(Object listener) {
        ((AnalyticsCallbacks) listener).H();
    }

    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, j9.l_2 loadEvent, j9.o_2 loadInfo, IOException error, boolean canceled) {
    }
}
