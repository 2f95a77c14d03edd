// ExoPlayer's ParsableByteArray (served, final) under its shrunk name: wraps one; a is its data.
package ea;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class u_2 {
    public final ParsableByteArray array;
    public final byte[] a;

    public u_2(int limit) {
        array = new ParsableByteArray(limit);
        a = array.getData();
    }
}
