/*
 * Checked exception carrying a fixed Spanish message saying no user is logged in.
 */
package app.channels;

public final class UserNotLoggedInException extends Exception {
    public UserNotLoggedInException() {
        super("Usuario no logueado");
    }
}
