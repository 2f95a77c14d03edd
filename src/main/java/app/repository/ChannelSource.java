package app.repository;

import com.ixtevo.opentv.model.Channel;
import io.reactivex.Single;

/**
 * One channel by its key.
 */
public interface ChannelSource {
    Single<Channel> findChannel(String channelKey);

    void destroy();
}
