// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.y9_2;

import holders.MutableRef;

public final class EngineEventHandler {
    public EngineEventHandler(aa_2 factory, EngineLoadCallback callback, y9_2 engine) {
    }

    public EngineEventHandler(aa_2 factory, y9_2 engine, MutableRef<?> self) {
    }
}
