// Plain stand-in for FirebaseUI's AnonymousSignInHandler (dead library branch of a merged app class; no job).
package signin;

public abstract class AnonymousSignInHandler extends viewmodels.OperationViewModel {
}
