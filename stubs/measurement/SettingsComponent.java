// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

public final class SettingsComponent extends WorkerComponent {
    public Overrides overrides = (appId, key) -> null;

    public long getVersion() {
        return 42004L;
    }

    // No manifest settings and no flag overrides: every setting is its default.
    public Boolean getBooleanSetting(String name) {
        return null;
    }

    public boolean isEnabled(String appId, ConfigParam flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }

    public boolean isServiceCheckSkipped() {
        return false;
    }

    public boolean hasCollectionSetting() {
        return false;
    }

    public interface Overrides {
        String lookup(String appId, String key);
    }
}
