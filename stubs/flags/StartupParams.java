// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package flags;

public final class StartupParams {
    public String consent;
}
