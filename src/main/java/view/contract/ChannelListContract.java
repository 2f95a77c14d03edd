package view.contract;

import android.os.Bundle;

/**
 * Playback control that can restore earlier state from a Bundle.
 */
public interface ChannelListContract  extends ChannelRowsContract {

    void loadChannels(Bundle state);
    void onDestroy();
}
