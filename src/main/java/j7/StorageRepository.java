package j7;

/**
 * Download URLs of stored files (app.data.StorageRepository).
 */
public interface StorageRepository extends app.data.StorageRepository {
}
