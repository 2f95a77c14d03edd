package app.data;

/**
 * The URL a channel is cast with.
 */
public interface StreamRepository extends app.repository.ChannelSource {
    vh.q_2<String> getStreamUrl(String channelKey);
}
