// Plain stand-in for FirebaseUI's IdpResponse (dead library branch of a merged app class; no job).
package authcore;

public final class SignInResponse {
}
