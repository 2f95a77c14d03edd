// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ia_2 {
    public String g;
    public final List<String> a = new ArrayList<>();
}
