// Plain stand-in for FirebaseUI's PhoneProviderResponseHandler (dead library branch of a merged app class; no job).
package signin;

public abstract class PhoneSignInHandler extends viewmodels.OperationViewModel {
}
