/*
 * Dispatches to a listener cast to AnalyticsCallbacks, choosing the callback by the kind given at
 * construction.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class TimeOnlyEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        // Kind 0 calls e0(); any other kind, negative values included, calls b().
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).e0();
                return;
            default:
                ((AnalyticsCallbacks) listener).b();
                return;
        }
    }

    public TimeOnlyEvent(AnalyticsListener.EventTime eventTime, int kind) {
        s = kind;
    }
}
