// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package holders;

public final class MutableRef<T> {
    public T value;

    public MutableRef(int kind) {
    }
}
