package app.data;

import com.ixtevo.opentv.model.ChannelPath;

import java.util.List;

/**
 * What the player screen reads and writes about one channel.
 */
public interface ChannelDataSource extends StreamRepository {
    vh.q_2<String> loadName(String channelKey);

    vh.q_2<List<ChannelPath>> loadPaths(String channelKey);

    /** Whether the signed-in user likes the channel. */
    vh.q_2<Boolean> isChannelLiked(String channelKey);

    /** Likes the channel, or removes the like. */
    vh.a_2 toggleChannelLike(String channelKey);

    vh.a_2 incrementCounter(String channelKey);

    /** The channel's rank by total views, 1 for the most viewed, 0 when it has none. */
    vh.q_2<Integer> loadViewsRank(String channelKey);

    /** The sum of the channel's view counter shards. */
    vh.q_2<Integer> loadCounterSum(String channelKey);

    vh.a_2 setChannelCounter(String channelKey, int count);

    /** The share link of the channel. */
    vh.q_2<String> loadShareLink(String channelKey);
}
