// Plain stand-in for ExoPlayer's AnalyticsCollector as LikesCallback reads it, its event times by event flag (dead library branch of a merged app class; no job).
package app.player.events;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class EventTimeCollector {
    public SparseArray<AnalyticsListener.EventTime> eventTimes;
}
