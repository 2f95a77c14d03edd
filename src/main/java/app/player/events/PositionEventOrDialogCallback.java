/*
 * The eventTime constructor fills s, u and v with the event time and the old and new positions.
 * a(listener) casts them back, reads none of them further, and calls F then U on the listener.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import h8.t0_2;

import j9.m0_2;

/**
 * Two constructors give s, u, v different meanings: eventTime and positions, or selector, builder
 * and groups. a() reads only the eventTime layout.
 */
public final class PositionEventOrDialogCallback implements ea.o_2.a_2, com.google.android.exoplayer2.ui.g_2.a_2 {
    public final Object s;
    public final Object u;
    /**
     * Holds a reason in one layout and an index in the other. a() never reads it.
     */
    public final int t;
    public final Object v;

    @Override
    public void a(Object listener) {
        // These casts expect the eventTime layout. On an object built with the selector
        // constructor, s holds a ba.f_2 and this cast throws ClassCastException.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.s;
        t0_2.f_2 oldPosition = (t0_2.f_2) this.u;
        t0_2.f_2 newPosition = (t0_2.f_2) this.v;
        AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
        analyticsListener.F();
        analyticsListener.U();
    }

    public PositionEventOrDialogCallback(ba.f_2 selector, ba.f_2.d_2 builder, int index, m0_2 groups) {
        this.s = selector;
        this.u = builder;
        this.t = index;
        this.v = groups;
    }

    public PositionEventOrDialogCallback(AnalyticsListener.EventTime eventTime, int reason, t0_2.f_2 oldPosition, t0_2.f_2 newPosition) {
        this.s = eventTime;
        this.t = reason;
        this.u = oldPosition;
        this.v = newPosition;
    }
}
