/*
 * Holds an error notification as an action replayed on a listener. The exception is not stored, so
 * a(listener) passes none of it on and only the kind chooses the call.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ErrorEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).u();
                return;
            default:
                ((AnalyticsCallbacks) listener).Q();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls u(), any other value calls Q().
     */
    public ErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        s = kind;
    }
}
