// ExoPlayer's Assertions (served) under its shrunk name: c is checkIndex.
package ea;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    private a_2() {
    }

    public static int c(int index, int start, int limit) {
        return Assertions.checkIndex(index, start, limit);
    }
}
