// Plain stand-in for a play-services-ads internal (not served): a type only.
package com.google.android.gms.ads;

public final class g_2 {
    public interface a_2 {
    }
}
