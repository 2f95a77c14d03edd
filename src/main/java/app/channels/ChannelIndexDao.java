package app.channels;

import java.util.List;

import reactive.Completion;
import reactive.SingleResult;

/**
 * Local channel index store; every result comes back as a reactive SingleResult or Completion.
 */
public interface ChannelIndexDao {

    SingleResult<ChannelIndex> findChannel(String channelKey);

    SingleResult<String> findChannelName(String channelKey);

    Completion deleteAll();

    SingleResult<Long> insertChannel(ChannelIndex channelIndex);

    SingleResult<List<ChannelIndex>> findChannels(String query);
}
