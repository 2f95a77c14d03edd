/*
 * Bundles unrelated callbacks in one class: apply maps a Realtime Database snapshot to whether it
 * exists, invoke reports a timeout playback error to an ExoPlayer listener, and b names the device
 * form factor from system features. The constructor keeps nothing from its argument, so all four
 * named instances behave the same.
 */
package app.channels;

import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.database.DataSnapshot;
import io.reactivex.functions.Function;

public final class DeviceFunctions implements Function, ListenerSet.Event, p9.i_2.a_2, tg.g_2.a_2 {
    public static final DeviceFunctions snapshotExists = new DeviceFunctions(0);
    public static final DeviceFunctions valueMapper = new DeviceFunctions(1);
    public static final DeviceFunctions deviceTypeDetector = new DeviceFunctions(2);
    public static final DeviceFunctions pinnedCountHandler = new DeviceFunctions(4);

    public DeviceFunctions(int kind) {
    }

    @Override
    public void invoke(Object value) {
        ((Player.Listener) value).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public Object apply(Object value) {
        DataSnapshot dataSnapshot = (DataSnapshot) value;
        return dataSnapshot.exists();
    }

    @Override
    public String b(Object value) {
        Context context = (Context) value;
        int sdk = Build.VERSION.SDK_INT;
        // Checks run in a fixed order, so a device reporting both TV and watch features is
        // labelled tv. Automotive is checked only from API 23 and embedded only from API 26, and a
        // device matching none of them yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdk >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdk >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
}
