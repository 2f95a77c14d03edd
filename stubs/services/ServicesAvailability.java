// The splash's name for play-services-base's GoogleApiAvailability: hands on to app.availability.ServicesAvailability.
package services;

import android.app.Activity;

public final class ServicesAvailability extends app.availability.ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    /** showErrorDialogFragment: Play services' own message for the error code. */
    public final void showError(Activity activity, int errorCode) {
        showErrorDialogFragment(activity, errorCode, 0);
    }
}
