package repository;

import com.ixtevo.opentv.model.Channel;

/**
 * The channel the home screen opens at start, if any.
 */
public interface ChannelRepository {
    vh.g_2<Channel> getChannel();

    void destroy();
}
