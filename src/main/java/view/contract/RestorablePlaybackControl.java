package view.contract;

import android.os.Bundle;

/**
 * Playback control that can restore earlier state from a Bundle.
 */
public interface RestorablePlaybackControl  extends PlaybackControl {

    void restoreState(Bundle state);
    void onDestroy();
}
