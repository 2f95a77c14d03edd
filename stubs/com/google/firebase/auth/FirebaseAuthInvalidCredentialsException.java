// Plain stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (dead library branch of a merged app class; no job).
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
}
