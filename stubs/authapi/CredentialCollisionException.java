// Plain stand-in for FirebaseUI's FirebaseAuthUserCollisionException (dead library branch of a merged app class; no job).
package authapi;

public class CredentialCollisionException extends Exception {
    public Object credential;
}
