// Plain stand-in for a firebase-components class-init marker (library code in TaskRunnable kind 5; the app does not reach it).
package components;

public final class ComponentRuntime {
    public static int mode;

    private ComponentRuntime() {
    }
}
