package app.user;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import io.reactivex.functions.Function;

/**
 * Gives a channel of the most-viewed feed its total views and adds it to the list.
 */
public final class IntegerMapper implements Function<Channel, ListOperation<Channel>> {
    public final Integer views;

    public IntegerMapper(Integer views) {
        this.views = views;
    }

    @Override
    public ListOperation<Channel> apply(Channel channel) {
        channel.setViewsCounter(views == null ? 0 : views);
        return new ListOperation<>(ListOperation.ADD, channel);
    }
}
