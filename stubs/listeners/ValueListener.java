// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package listeners;

public interface ValueListener {
    void accept(Object value);
}
