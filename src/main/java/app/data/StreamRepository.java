package app.data;

import io.reactivex.Single;

/**
 * The URL a channel is cast with.
 */
public interface StreamRepository extends app.repository.ChannelSource {
    Single<String> getStreamUrl(String channelKey);
}
