package app.channels;

import android.content.Context;
import android.os.Build;

import com.google.firebase.database.DataSnapshot;

/**
 * The constructor discards kind, so all four instances behave identically; the names only tell
 * call sites apart.
 */
public final class DeviceFunctions implements zh.e_2, ea.o_2.a_2, p9.i_2.a_2, tg.g_2.a_2 {
    public static final DeviceFunctions snapshotExists = new DeviceFunctions(0);
    public static final DeviceFunctions valueMapper = new DeviceFunctions(1);
    public static final DeviceFunctions deviceTypeDetector = new DeviceFunctions(2);
    public static final DeviceFunctions pinnedCountHandler = new DeviceFunctions(4);

    public DeviceFunctions(int kind) {
    }

    @Override
    public void a(Object value) {
        ((h8.t0_2.c_2) value).C(h8.o_2.b(new h8.b0_2(1), 1003));
    }

    @Override
    public Object apply_2(Object value) {
        DataSnapshot dataSnapshot = (DataSnapshot) value;
        return dataSnapshot.exists();
    }

    @Override
    public String b(Object value) {
        Context context = (Context) value;
        int sdk = Build.VERSION.SDK_INT;
        // First match wins, so a TV that also reports watch gives "tv"; no matching feature
        // returns "".
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
}
