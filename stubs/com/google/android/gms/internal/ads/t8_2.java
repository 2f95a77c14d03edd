// Plain stand-in for a play-services-ads internal (not served): only what ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface t8_2 {
    void F1(n5_2 ad, IObjectWrapper context) throws RemoteException;
}
