/*
 * Replays an int-valued player notification on a listener. Only the kind survives construction,
 * and a(listener) picks among five branches by it.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class IntValueEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        // Example: kind 1 makes two calls, p0 then N. Kind 7 or -1 matches no case, so it falls to
        // default and calls S.
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).V();
                return;
            case 1: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.p0();
                analyticsListener.N();
                return;
            }
            case 2:
                ((AnalyticsCallbacks) listener).X();
                return;
            case 3:
                ((AnalyticsCallbacks) listener).c();
                return;
            default:
                ((AnalyticsCallbacks) listener).S();
                return;
        }
    }

    /**
     * value is not stored. Kinds 0, 2 and 3 call V, X, c; 1 calls p0 then N; any other kind S.
     */
    public IntValueEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        s = kind;
    }
}
