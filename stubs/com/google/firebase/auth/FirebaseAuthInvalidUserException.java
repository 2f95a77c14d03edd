// Plain stand-in for firebase-auth's FirebaseAuthInvalidUserException (dead library branch of a merged app class; no job).
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
}
