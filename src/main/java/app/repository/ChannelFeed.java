package app.repository;

import app.channels.ChannelIndex;

import java.util.Collections;
import java.util.List;
import io.reactivex.Single;

/**
 * A channel feed (favourites, most viewed) as a channel list (app.data.ChannelRepository).
 */
public interface ChannelFeed extends app.data.ChannelRepository {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Feeds are not searched: the result is always empty. */
        public static Single<List<ChannelIndex>> search(ChannelFeed feed, String query) {
            return Single.just(Collections.<ChannelIndex>emptyList());
        }
    }
}
