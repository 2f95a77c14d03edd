// Plain stand-in for a Firebase measurement internal (not served): the measurement service client, only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable call; no service to reach.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

import measurement.AppMetadata;
import measurement.ConditionalProperty;

import java.util.concurrent.atomic.AtomicReference;

public final class p_2 extends n_2 {
    public d_2 v;

    public p_2(l_2 owner) {
        s = owner;
    }

    // There is no measurement service to bind to, so nothing is sent to it.
    public static void o(p_2 client, ComponentName service) {
    }

    public void k() {
    }

    public void m() {
    }

    public void q() {
    }

    public void x(AtomicReference<?> result) {
    }

    public AppMetadata t(boolean full) {
        return new AppMetadata();
    }

    public void r(Runnable task) {
    }

    public void w(ConditionalProperty property) {
    }
}
