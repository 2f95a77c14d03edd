// Plain stand-in for a Firebase measurement internal (not served): a feature flag, only what app/tasks/DispatchTask calls.
package flags;

public final class ConsentFeature {
    public static final ConsentFeature INSTANCE = new ConsentFeature();

    public ConsentFeature get() {
        return this;
    }

    public void check() {
    }
}
