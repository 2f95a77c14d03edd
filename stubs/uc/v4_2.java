// Plain stand-in for a Firebase measurement internal (not served): only what ads/overlay/DispatchRunnable calls.
package uc;

public final class v4_2 {
    public Object w;
    public Object B;
}
