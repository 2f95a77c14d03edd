// Plain stand-in for firebase-auth's FirebaseAuthInvalidUserException under its shrunk name (dead library branch of a merged app class; no job).
package re;

public class m_2 extends Exception {
}
