// Plain stand-in for FirebaseUI's FirebaseUiException (dead library branch of a merged app class; no job).
package app.auth.opentv;

public class SignInException extends Exception {
    public SignInException(int code, Exception cause) {
        super(cause);
    }
}
