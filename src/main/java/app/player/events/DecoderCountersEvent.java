/*
 * Delivers one decoder-counters event to a listener. Only the kind is stored. a(listener) casts
 * the listener to AnalyticsCallbacks and makes two calls in a fixed order that depends on that
 * kind.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderCountersEvent implements ea.o_2.a_2 {
    public final int s;

    /**
     * A listener that is not an AnalyticsCallbacks makes the cast throw ClassCastException before
     * either call.
     */
    @Override
    public final void a(Object listener) {
        switch (s) {
            case 0: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.P();
                analyticsListener.n0();
                return;
            }
            default: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.e();
                analyticsListener.l();
                return;
            }
        }
    }

    /**
     * Counters are not stored; kind 0 calls P then n0, every other kind calls e then l.
     */
    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int kind) {
        s = kind;
    }
}
