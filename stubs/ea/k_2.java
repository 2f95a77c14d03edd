// ExoPlayer's FlagSet (served, final) under its shrunk name: a is its flags, b() their count.
package ea;

import android.util.SparseBooleanArray;

public final class k_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public int b() {
        return a.size();
    }
}
