// Plain stand-in for play-services-ads' Dagger wiring (not served): only what app/service/core/ServiceComponent calls.
package factories;

import app.service.core.Provider;

// Nothing is built: no ad is made here.
public final class SettingsFactory implements Provider<Object> {
    public SettingsFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
