// Plain stand-in for a play-services-ads internal (not served): the ads JavaScript engine, only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.service.core.EngineParams;
import app.service.core.MessageHandlerAdapter;
import app.service.core.WebViewClientHandle;

public final class y9_2 {
    public final Engine s = new Engine();

    public y9_2(Context context, EngineParams params) {
    }

    public static void a(Runnable task) {
        com.google.android.gms.ads.internal.util.o_2.i.post(task);
    }

    // The JavaScript engine's web view; there is none to deliver messages to the handlers.
    public static final class Engine {
        private final mf_2 client = new mf_2();

        public WebViewClientHandle O0() {
            return client;
        }

        public void O(String path, MessageHandlerAdapter handler) {
        }
    }
}
