// ExoPlayer's Player (served) under its shrunk name, as the player events and one dead library
// branch name it: PositionInfo (final) as a type only, and the pre-2.16 EventListener (r is
// onTracksChanged).
package h8;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface t0_2 {
    final class f_2 {
    }

    interface c_2 {
        void r(Object trackGroups, TrackSelectionArray trackSelections);
    }
}
