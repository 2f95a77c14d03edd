package app.repository;

/**
 * The channel the home screen opens at start (repository.ChannelRepository).
 */
public interface ChannelRepository extends repository.ChannelRepository {
}
