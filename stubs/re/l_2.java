// Plain stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException under its shrunk name (dead library branch of a merged app class; no job).
package re;

public class l_2 extends Exception {
}
