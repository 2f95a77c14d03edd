// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package app.service.core;

import java.util.concurrent.Executor;

public final class h60 {
    public Executor c;
}
