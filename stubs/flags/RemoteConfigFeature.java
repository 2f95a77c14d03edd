// Plain stand-in for a Firebase measurement internal (not served): a feature flag, only what app/tasks/DispatchTask calls.
package flags;

public final class RemoteConfigFeature {
    public static void check() {
    }
}
