// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.service.core.AdapterEntry;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class zf {
    public Context s;
    public final State u = new State();
    public Adapters v;

    public static final class State {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public interface Adapters {
        AdapterEntry a(String name, JSONObject config);
    }
}
