// Plain stand-in for a Firebase measurement internal (not served): only what ads/overlay/DispatchRunnable calls.
package uc;

public final class z4_2 {
    public com.google.android.gms.measurement.internal.p_2 u;
}
