package app.view;

import com.ixtevo.opentv.model.Channel;

/**
 * Receives the channel picked in the search dialog.
 */
public interface ChannelSelectionListener {
    void onChannelSelected(Channel channel);
}
