// Plain stand-in for a Firebase measurement internal (not served): the measurement service, only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable use.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

import measurement.ConsentManager;
import measurement.CoreComponent;
import measurement.LifecycleTracker;
import measurement.LogChannel;
import measurement.SettingsComponent;

import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    public Context s;
    public String t;
    public SettingsComponent y;
    public j_2 z;
    public r_2 D;
    public g_2 L;
    public p_2 M;
    public CoreComponent N;
    public e_2 O;
    public LifecycleTracker P;
    public boolean Q;
    public int X;
    public final AtomicInteger Y = new AtomicInteger();
    public long Z;
    private final n_2 worker = new n_2();
    private final ConsentManager consentManager = new ConsentManager();
    private final Logs logs = new Logs();

    public n_2 e() {
        return worker;
    }

    public Logs A() {
        return logs;
    }

    public r_2 r() {
        return D;
    }

    public j_2 o() {
        return z;
    }

    public ConsentManager q() {
        return consentManager;
    }

    public e_2 a() {
        return O;
    }

    public g_2 t() {
        return L;
    }

    public p_2 x() {
        return M;
    }

    public LifecycleTracker p() {
        return P;
    }

    // Measurement is neither enabled nor able to upload: there is no measurement service here.
    public boolean h() {
        return false;
    }

    public boolean j() {
        return false;
    }

    public static final class Logs {
        public final LogChannel x = new LogChannel(Log.WARN);
        public final LogChannel A = new LogChannel(Log.WARN);
        public final LogChannel D = new LogChannel(Log.INFO);
        public final LogChannel E = new LogChannel(Log.DEBUG);
        public final LogChannel F = new LogChannel(Log.VERBOSE);
    }
}
