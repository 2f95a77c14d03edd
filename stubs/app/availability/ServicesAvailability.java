// The app's name for play-services-base's GoogleApiAvailability (served): hands on to it; what Play services answers is the host's.
package app.availability;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.tasks.Task;

public class ServicesAvailability extends GoogleApiAvailability {
    public static final int versionCode = GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    /** makeGooglePlayServicesAvailable */
    public final Task<Void> checkAvailability(Activity activity) {
        return makeGooglePlayServicesAvailable(activity);
    }
}
