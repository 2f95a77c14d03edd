// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
