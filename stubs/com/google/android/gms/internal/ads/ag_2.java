// Plain stand-in for a play-services-ads internal (not served): a type only.
package com.google.android.gms.internal.ads;

public interface ag_2 {
}
