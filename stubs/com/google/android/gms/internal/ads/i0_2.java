// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final Object v = new Object();
    public final List<y1_2> t = new ArrayList<>();

    public void l(y1_2 collector) {
        synchronized (v) {
            t.add(collector);
        }
    }
}
