package repository;

/**
 * Download URLs of stored files as LoginImage names the repository (app.data.StorageRepository).
 */
public interface ResourcesRepository extends app.data.StorageRepository {
}
