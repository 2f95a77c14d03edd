// Plain stand-in for FirebaseUI's SmartLock credential handler (dead library branch of a merged app class; no job).
package app.user;

public final class CredentialHandler {
    public Object application;

    public void proceed() {
    }
}
