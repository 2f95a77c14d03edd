package app.repository;

import com.ixtevo.opentv.model.Channel;

/**
 * One channel by its key.
 */
public interface ChannelSource {
    vh.q_2<Channel> findChannel(String channelKey);

    void destroy();
}
