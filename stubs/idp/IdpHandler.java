// Plain stand-in for FirebaseUI's identity provider handler (dead library branch of a merged app class; no job).
package idp;

public abstract class IdpHandler extends authbase.AuthViewModelBase {
}
