package app.repository;

/**
 * Download URLs of stored files under every name their callers use.
 */
public interface StorageRepository extends j7.StorageRepository, repository.ResourcesRepository {
}
