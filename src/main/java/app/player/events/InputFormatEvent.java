/*
 * Turns an input-format change into an action replayed on a listener. a(listener) casts the
 * listener to AnalyticsCallbacks, so any other listener type throws ClassCastException.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class InputFormatEvent implements ea.o_2.a_2 {
    public final int s;

    @Override
    public final void a(Object listener) {
        // Both branches end with T, so T runs exactly once per a() call whatever the kind. Only
        // the two calls before it differ.
        switch (s) {
            case 0: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.a0();
                analyticsListener.c0();
                analyticsListener.T();
                return;
            }
            default: {
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.W();
                analyticsListener.M();
                analyticsListener.T();
                return;
            }
        }
    }

    /**
     * Format and evaluation are dropped; kind 0 calls a0, c0, T in order, others W, M, T.
     */
    public InputFormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
        s = kind;
    }
}
