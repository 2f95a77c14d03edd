// ExoPlayer's Player (served) under its shrunk name; PositionInfo (final) is a type only.
package h8;

import com.google.android.exoplayer2.Player;

public interface t0_2 extends Player {
    final class f_2 {
    }

    /** Player.EventListener as the dead library branches call it: C onPlayerError, r onTracksChanged. */
    interface c_2 {
        void C(o_2 error);

        void r(Object trackGroups, ba.l_2 trackSelections);
    }
}
