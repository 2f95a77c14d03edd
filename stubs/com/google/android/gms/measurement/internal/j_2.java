// Plain stand-in for a Firebase measurement internal (not served): the measurement preferences, only what app/tasks/DispatchTask calls.
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import measurement.ConsentState;

public final class j_2 extends n_2 {
    public SharedPreferences u;
    public final Pref<Long> w = new Pref<>(0L);
    public final Pref<String> y = new Pref<>(null);
    public final Pref<String> L = new Pref<>(null);
    public final Pref<Object> M = new Pref<>(null);
    public final Pref<Bundle> O = new Pref<>(null);
    public final Pref<Boolean> F = new Pref<>(false);
    private final Pref<Boolean> collectionEnabled = new Pref<>(null);

    public SharedPreferences n() {
        return ((l_2) s).s.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public void m() {
    }

    public ConsentState r() {
        return ConsentState.UNSET;
    }

    // A consent source may replace the stored one when it is of equal or higher priority (lower number).
    public boolean q(int source) {
        return source <= n().getInt("consent_source", 100);
    }

    public Boolean p() {
        return collectionEnabled.a();
    }

    public void o(Boolean enabled) {
        collectionEnabled.b(enabled);
    }

    public void s(boolean deferred) {
        n().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public static final class Pref<T> {
        private T value;

        Pref(T value) {
            this.value = value;
        }

        public T a() {
            return value;
        }

        public void b(T value) {
            this.value = value;
        }
    }
}
