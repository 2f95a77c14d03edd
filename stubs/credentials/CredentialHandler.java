// Plain stand-in for FirebaseUI's SocialProviderResponseHandler (dead library branch of a merged app class; no job).
package credentials;

public abstract class CredentialHandler extends viewmodels.OperationViewModel {
    public abstract void handleCollision(Object credential);
}
