/*
 * ExoPlayer's BasePlayer (served, 2.19.1) under its shrunk name h8.f_2, as the two calls
 * ExoVideoPlayer makes on it.
 */
package h8;

import com.google.android.exoplayer2.Player;

public interface f_2 extends Player {

    default boolean V() {
        return isCurrentMediaItemLive();
    }

    default void Y(long positionMs) {
        seekTo(positionMs);
    }
}
