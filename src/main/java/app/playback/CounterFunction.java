package app.playback;

import io.reactivex.functions.Function;
import io.reactivex.Completable;

/**
 * Stores the recounted total of the channel's view counter shards as its view count.
 */
public final class CounterFunction implements Function<Integer, Completable> {
    public final ChannelPresenter presenter;
    public final String channelId;

    public CounterFunction(ChannelPresenter presenter, String channelId) {
        this.presenter = presenter;
        this.channelId = channelId;
    }

    @Override
    public Completable apply(Integer count) {
        return presenter.repository.setChannelCounter(channelId, count);
    }
}
