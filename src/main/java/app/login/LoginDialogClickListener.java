/*
 * Dialog click listener that keeps six values given at construction. When any button is clicked,
 * it passes all six unchanged to the static method com.facebook.login.c_2.x2.
 */
package app.login;

import android.content.DialogInterface;

import com.facebook.internal.j_2;

import java.util.Date;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {

    public final com.facebook.login.c_2 loginClient;
    public final String applicationId;
    public final j_2.c_2 loginRequest;
    public final String authToken;
    public final Date expirationDate;
    public final Date lastRefreshDate;

    public LoginDialogClickListener(
            com.facebook.login.c_2 loginClient,
            String applicationId,
            j_2.c_2 loginRequest,
            String authToken,
            Date expirationDate,
            Date lastRefreshDate) {
        this.loginClient = loginClient;
        this.applicationId = applicationId;
        this.loginRequest = loginRequest;
        this.authToken = authToken;
        this.expirationDate = expirationDate;
        this.lastRefreshDate = lastRefreshDate;
    }

    /**
     * The dialog and the button index are ignored, so every button of the dialog leads to the same
     * call with the same stored values.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        com.facebook.login.c_2.x2(
                loginClient,
                applicationId,
                loginRequest,
                authToken,
                expirationDate,
                lastRefreshDate);
    }
}
