// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

import com.google.android.gms.internal.ads.y9_2;

public final class MessageHandlerAdapter {
    public MessageHandlerAdapter(y9_2 engine, EngineEventHandler handler) {
    }
}
