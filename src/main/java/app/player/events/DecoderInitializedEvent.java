/*
 * Turns a decoder-initialized notification into an action replayed on a listener. The constructor
 * keeps only the kind. a(listener) casts the listener to AnalyticsCallbacks and runs one of two
 * three-call sequences.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class DecoderInitializedEvent implements ea.o_2.a_2 {
    /**
     * The only state. eventTime, name, startTime and duration are dropped, so the listener calls
     * receive no arguments.
     */
    public final int s;

    @Override
    public final void a(Object listener) {
        // Kind 0 calls f0, J, then I. Any other kind, negative ones included, calls d0, p, then I.
        switch (s) {
            case 0: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.f0();
                analyticsListener.J();
                analyticsListener.I();
                return;
            }
            default: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.d0();
                analyticsListener.p();
                analyticsListener.I();
                return;
            }
        }
    }

    public DecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String name, long startTime, long duration, int kind) {
        this.s = kind;
    }
}
