// Plain stand-in for FirebaseUI's email link sign-in handler (dead library branch of a merged app class; no job).
package authflows;

public abstract class EmailLinkHandler extends authbase.SignInHandler {
}
