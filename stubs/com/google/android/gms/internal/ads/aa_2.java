// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.service.core.EngineParams;

public final class aa_2 {
    public Context b;
    public String c;
    public EngineParams d;
}
