// Plain stand-in for ExoPlayer's AnalyticsCollector as LikesCallback names it (dead library branch of a merged app class; no job).
package app.player.events;

import android.util.SparseArray;

public final class r_2 {
    public SparseArray<s_2.a_2> w;
}
