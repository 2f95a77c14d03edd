/*
 * Checked exception with a fixed message and no cause.
 */
package app.channels;

public final class CommentTooLongException extends Exception {
    public CommentTooLongException() {
        super("El comentario es demasiado largo");
    }
}
