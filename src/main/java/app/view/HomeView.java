package app.view;

import com.ixtevo.opentv.model.Channel;

/**
 * The host of the channel lists: opens the channel picked in a list.
 */
public interface HomeView {
    void onChannelSelected(Channel channel);
}
