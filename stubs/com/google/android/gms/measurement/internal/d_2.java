// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import measurement.AppMetadata;

public interface d_2 {
    void M1(AppMetadata metadata) throws RemoteException;
}
