/*
 * Plain stand-in for FirebaseUI Auth's sign-in result: RESULT_OK when the stand-in screen signed a
 * user in, RESULT_CANCELED otherwise.
 */
package com.firebase.ui.auth;

public final class FirebaseAuthUIAuthenticationResult {
    private final int resultCode;

    public FirebaseAuthUIAuthenticationResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
