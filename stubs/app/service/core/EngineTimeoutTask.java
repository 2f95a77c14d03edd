// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.y9_2;

public final class EngineTimeoutTask implements Runnable {
    private final EngineLoadCallback callback;

    public EngineTimeoutTask(aa_2 factory, EngineLoadCallback callback, y9_2 engine, int kind) {
        this.callback = callback;
    }

    // No engine ever reports itself loaded, so the load fails when the time is up.
    @Override
    public void run() {
        callback.onLoadFailed();
    }
}
