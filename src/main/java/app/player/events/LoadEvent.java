/*
 * Replays a load notification on a listener without any load data. a(listener) casts the listener
 * to AnalyticsCallbacks and makes one call chosen by the kind.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class LoadEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        // Example: kind 2, or any value other than 0 and 1, reaches the default and calls z().
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).s();
                return;
            case 1:
                ((AnalyticsCallbacks) listener).C();
                return;
            default:
                ((AnalyticsCallbacks) listener).z();
                return;
        }
    }

    /**
     * Load data is dropped; kind 0 calls s(), 1 calls C(), any other value z().
     */
    public LoadEvent(AnalyticsListener.EventTime eventTime, j9.l_2 loadEvent, j9.o_2 loadInfo, int kind) {
        s = kind;
    }
}
