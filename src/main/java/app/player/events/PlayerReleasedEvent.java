/*
 * Replays a player-released style notification on a listener. a(listener) casts the listener to
 * AnalyticsCallbacks, so another listener type throws ClassCastException.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerReleasedEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).l0();
                return;
            default:
                ((AnalyticsCallbacks) listener).b0();
                return;
        }
    }

    /**
     * eventTime is not kept; kind 0 calls l0(), any other kind calls b0().
     */
    public PlayerReleasedEvent(AnalyticsListener.EventTime eventTime, int kind) {
        s = kind;
    }
}
