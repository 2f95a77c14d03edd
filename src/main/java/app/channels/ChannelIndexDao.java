package app.channels;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Local channel index store; every result comes back as a Single or a Completable.
 */
public interface ChannelIndexDao {

    Single<ChannelIndex> findChannel(String channelKey);

    Single<String> findChannelName(String channelKey);

    Completable deleteAll();

    Single<Long> insertChannel(ChannelIndex channelIndex);

    Single<List<ChannelIndex>> findChannels(String query);
}
