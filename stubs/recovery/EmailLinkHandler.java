// Plain stand-in for FirebaseUI's EmailLinkSignInHandler (dead library branch of a merged app class; no job).
package recovery;

public abstract class EmailLinkHandler extends viewmodels.OperationViewModel {
}
