// The app's name for FirebaseUI's sign-in activity-result contract: hands on to the stand-in.
package app.auth;

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;

public final class LoginContract extends FirebaseAuthUIActivityResultContract {
}
