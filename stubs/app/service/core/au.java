// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package app.service.core;

public final class au {
    public m80 d;
}
