// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask and ads/overlay/DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ta_2 {
    void B(int errorCode) throws RemoteException;

    void I(Object error) throws RemoteException;
}
