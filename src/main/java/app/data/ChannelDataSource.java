package app.data;

/**
 * The per-channel repository under all the names its callers use.
 */
public interface ChannelDataSource extends j7.ChannelRepository, StreamRepository {
}
