// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import wrappers.ObjectHandle;

import java.util.List;

public final class al {
    public Adapter a;

    // Whether the adapter was initialized already; none is here.
    public boolean a() {
        return false;
    }

    public interface Adapter {
        boolean a0() throws RemoteException;

        void p1(ObjectHandle<Context> context, aj_2 callback, List<String> adapterClasses) throws RemoteException;
    }
}
