// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

public abstract class DelayedTask {
    public long scheduledAt;

    public abstract void execute();
}
