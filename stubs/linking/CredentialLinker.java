// Plain stand-in for FirebaseUI's credential linker (dead library branch of a merged app class; no job).
package linking;

public final class CredentialLinker {
    public Object pendingCredential;
}
