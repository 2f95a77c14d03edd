package app.playback;

import io.reactivex.functions.Function;

/**
 * Stores the recounted total of the channel's view counter shards as its view count.
 */
public final class CounterFunction implements Function<Integer, vh.a_2> {
    public final ChannelPresenter presenter;
    public final String channelId;

    public CounterFunction(ChannelPresenter presenter, String channelId) {
        this.presenter = presenter;
        this.channelId = channelId;
    }

    @Override
    public vh.a_2 apply(Integer count) {
        return presenter.repository.setChannelCounter(channelId, count);
    }
}
