package repository;

/**
 * The channel list of all channels (app.data.ChannelRepository).
 */
public interface ChannelSource extends app.data.ChannelRepository {
}
