// Plain stand-in for play-services-ads' Dagger wiring (not served): only what app/service/core/ServiceComponent calls.
package support;

public final class ModuleConfig {
    public ModuleConfig(int kind) {
    }
}
