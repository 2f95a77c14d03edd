package app.di;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one shared instance per kind, created by its factory on first use.
 */
public final class ServiceLocator {
    private static final Map<Integer, Object> instances = new HashMap<>();

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(InstanceFactory factory) {
        return (T) instances.computeIfAbsent(factory.kind, kind -> factory.create());
    }
}
