// ExoPlayer's Util.SDK_INT under the name TaskRunnable's library kinds read it: hands on to ExoPlayer.
package mediautil;

import com.google.android.exoplayer2.util.Util;

public final class Platform {
    public static final int sdkInt = Util.SDK_INT;

    private Platform() {
    }
}
