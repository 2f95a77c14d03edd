/*
 * Dispatches to a listener cast to AnalyticsCallbacks by calling its a(); of the constructor's
 * arguments only the value is kept.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class FirstFrameEvent implements ea.o_2.a_2 {
    public final Object s;

    @Override
    public final void a(Object listener) {
        ((AnalyticsCallbacks) listener).a();
    }

    public FirstFrameEvent(AnalyticsListener.EventTime eventTime, Object value, long time) {
        this.s = value;
    }
}
