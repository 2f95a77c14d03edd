// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

public final class ConfigFlag<T> {
    public final T defaultValue;

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
