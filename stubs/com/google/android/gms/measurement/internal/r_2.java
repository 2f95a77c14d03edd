// Plain stand-in for a Firebase measurement internal (not served): the measurement utilities, only what app/tasks/DispatchTask calls.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import measurement.EventRecord;

public final class r_2 extends n_2 {
    public static boolean Y(Context context) {
        return enabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean E(Context context) {
        return enabled(context, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    private static boolean enabled(Context context, String name, boolean receiver) {
        ComponentName component = new ComponentName(context, name);
        try {
            PackageManager packageManager = context.getPackageManager();
            return (receiver ? packageManager.getReceiverInfo(component, 0) : packageManager.getServiceInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void m() {
    }

    public boolean F(String permission) {
        return ((l_2) s).s.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Faster debug logging is never switched on here.
    public boolean I(String appId) {
        return false;
    }

    // Ids that were stored and now differ count as a change.
    public boolean o(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return storedGmpAppId != null && !storedGmpAppId.equals(gmpAppId)
                || storedAdmobAppId != null && !storedAdmobAppId.equals(admobAppId);
    }

    public EventRecord K(String appId, String name, Bundle params, String origin, long timestamp, boolean checkName, boolean checkParams) {
        return new EventRecord();
    }
}
