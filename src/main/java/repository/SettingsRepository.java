package repository;

/**
 * Settings under every name their callers use.
 */
public interface SettingsRepository extends j7.SettingsRepository {
}
