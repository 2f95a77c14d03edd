package app.repository;

import com.ixtevo.opentv.model.Channel;
import io.reactivex.Maybe;

/**
 * The channel the home screen opens at start, if any.
 */
public interface ChannelRepository {
    Maybe<Channel> getChannel();

    void destroy();
}
