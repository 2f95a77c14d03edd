// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package pa;

import app.service.core.h60;

public final class a_2 implements Runnable {
    public a_2(h60 target) {
    }

    @Override
    public void run() {
    }
}
