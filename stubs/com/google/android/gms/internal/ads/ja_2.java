// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ja_2 {
    public final List<ia_2> a = new ArrayList<>();
}
