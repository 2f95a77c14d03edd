package app.repository;

/**
 * Users' public profiles (repository.UserRepository).
 */
public interface UserRepository extends repository.UserRepository {
}
