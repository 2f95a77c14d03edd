// Plain stand-in for FirebaseUI's credential sign-in handler (dead library branch of a merged app class; no job).
package authflows;

public abstract class CredentialHandler extends authbase.AuthViewModelBase {
}
