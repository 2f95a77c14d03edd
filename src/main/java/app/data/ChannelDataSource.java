package app.data;

import com.ixtevo.opentv.model.ChannelPath;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * What the player screen reads and writes about one channel.
 */
public interface ChannelDataSource extends StreamRepository {
    Single<String> loadName(String channelKey);

    Single<List<ChannelPath>> loadPaths(String channelKey);

    /** Whether the signed-in user likes the channel. */
    Single<Boolean> isChannelLiked(String channelKey);

    /** Likes the channel, or removes the like. */
    Completable toggleChannelLike(String channelKey);

    Completable incrementCounter(String channelKey);

    /** The channel's rank by total views, 1 for the most viewed, 0 when it has none. */
    Single<Integer> loadViewsRank(String channelKey);

    /** The sum of the channel's view counter shards. */
    Single<Integer> loadCounterSum(String channelKey);

    Completable setChannelCounter(String channelKey, int count);

    /** The share link of the channel. */
    Single<String> loadShareLink(String channelKey);
}
