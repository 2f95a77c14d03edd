package listeners;

import android.content.DialogInterface;

import com.ixtevo.opentv.view.imp.SplashActivity;

/**
 * OK on the app-not-available dialog closes the splash, and with it the app.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ErrorDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
