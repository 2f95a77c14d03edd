// Plain stand-in for ExoPlayer's VideoFrameReleaseHelper (dead library branch of a merged app class; no job).
package video;

import android.view.Display;

public final class FrameReleaseTimer {
    public long refreshPeriodNs;
    public long releaseOffsetNs;

    public static final class DisplayWatcher {
        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
