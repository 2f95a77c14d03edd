package j7;

/**
 * Settings (app.data.AdRepository).
 */
public interface SettingsRepository extends app.data.AdRepository {
}
