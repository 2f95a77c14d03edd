/*
 * Stand-in for Firebase Authentication (not served; no account server can be reached): it holds
 * the signed-in user. The sign-in flow and tests set it with setCurrentUser; null is signed out.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
