// ExoPlayer's Util (served) under its shrunk name: a is SDK_INT, a(x, y) areEqual.
package ea;

import com.google.android.exoplayer2.util.Util;

public final class f0_2 {
    public static final int a = Util.SDK_INT;

    private f0_2() {
    }

    public static boolean a(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
