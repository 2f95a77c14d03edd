// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final Reader reader = new Reader();

    // No flags are set from a server: each flag reads its default.
    public static final class Reader {
        public <T> T get(ConfigFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
