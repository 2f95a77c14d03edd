/*
 * ExoPlayer's SimpleExoPlayer (served, 2.19.1) under its shrunk name h8.e1_2: the player
 * ExoVideoPlayer builds, with the shrunk names of the calls it makes on it.
 */
package h8;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

@SuppressWarnings("deprecation")
public class e1_2 extends SimpleExoPlayer implements f_2 {

    public e1_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void b(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void u(Player.Listener listener) {
        addListener(listener);
    }

    public void S() {
        prepare();
    }

    public void h(int mediaItemIndex, long positionMs) {
        seekTo(mediaItemIndex, positionMs);
    }

    public int F() {
        return getCurrentMediaItemIndex();
    }

    public boolean j() {
        return getPlayWhenReady();
    }

    public int O() {
        return getPlaybackState();
    }

    public long N() {
        return getCurrentPosition();
    }

    public long A() {
        return getDuration();
    }
}
