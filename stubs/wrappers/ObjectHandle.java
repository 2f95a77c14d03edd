// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package wrappers;

public final class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) {
        this.value = value;
    }
}
