// Plain stand-in for FirebaseUI's IdpResponse (dead library branch of a merged app class; no job).
package app.auth.opentv;

import android.content.Intent;

public final class SignInResponse {
    public SignInResponse(Object user, Object token, Object secret, boolean isNewUser, Object exception, Object credential) {
    }

    public static Intent errorIntent(Exception e) {
        return null;
    }
}
