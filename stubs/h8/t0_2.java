// ExoPlayer's Player (served) under its shrunk name; PositionInfo (final) is a type only.
package h8;

import com.google.android.exoplayer2.Player;

public interface t0_2 extends Player {
    final class f_2 {
    }
}
