package view.contract;

import android.os.Bundle;

/**
 * A channel list's presenter: loads the list's channels, and is destroyed with the list.
 */
public interface ChannelListContract  extends ChannelRowsContract {

    void loadChannels(Bundle state);
    void onDestroy();
}
