// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package pa;

import com.google.android.gms.internal.ads.ve_2;

public final class h_2 implements Runnable {
    public h_2(ve_2 controller) {
    }

    @Override
    public void run() {
    }
}
