// Plain stand-in for FirebaseUI's EmailProviderResponseHandler (dead library branch of a merged app class; no job).
package signin;

public abstract class EmailSignInHandler extends viewmodels.OperationViewModel {
}
