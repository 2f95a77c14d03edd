package app.playback;

/**
 * Stores the recounted total of the channel's view counter shards as its view count.
 */
public final class CounterFunction implements zh.e_2<Integer, vh.a_2> {
    public final ChannelPresenter presenter;
    public final String channelId;

    public CounterFunction(ChannelPresenter presenter, String channelId) {
        this.presenter = presenter;
        this.channelId = channelId;
    }

    @Override
    public vh.a_2 apply_2(Integer count) {
        return presenter.repository.setChannelCounter(channelId, count);
    }
}
