// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package app.service.core;

import android.content.Context;

import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.t8_2;

public final class cv {
    public Context i;
    public Options n;
    public Loader p;

    public static final class Options {
        public t8_2 d;
    }

    public interface Loader {
        n5_2 a();
    }
}
