// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable calls.
package app.service.core;

public interface rx {
    void b0(Object value);
}
