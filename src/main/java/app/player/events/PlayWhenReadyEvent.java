/*
 * Replays a play-when-ready change on a listener. The constructor drops flag and value, so
 * a(listener) calls g() or o0() with no arguments, chosen only by the kind.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayWhenReadyEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0:
                ((AnalyticsCallbacks) listener).g();
                return;
            default:
                ((AnalyticsCallbacks) listener).o0();
                return;
        }
    }

    /**
     * Only kind is kept; kind 0 calls g(), any other value calls o0().
     */
    public PlayWhenReadyEvent(AnalyticsListener.EventTime eventTime, boolean flag, int value, int kind) {
        s = kind;
    }
}
