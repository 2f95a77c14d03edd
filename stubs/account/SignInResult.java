// Plain stand-in for FirebaseUI's AuthResult (dead library branch of a merged app class; no job).
package account;

public abstract class SignInResult {
    public abstract AccountUser getUser();
}
