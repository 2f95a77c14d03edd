// Plain stand-in for FirebaseUI's sign-in request (dead library branch of a merged app class; no job).
package app.auth;

public final class AuthRequest {
}
