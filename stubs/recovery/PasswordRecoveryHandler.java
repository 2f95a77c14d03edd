// Plain stand-in for FirebaseUI's RecoverPasswordHandler (dead library branch of a merged app class; no job).
package recovery;

public abstract class PasswordRecoveryHandler extends viewmodels.OperationViewModel {
}
