// Plain stand-in for FirebaseUI's sign-in handler base (dead library branch of a merged app class; no job).
package authbase;

import account.SignInResult;

public abstract class SignInHandler {
    public abstract void handleSuccess(Object response, SignInResult result);
}
