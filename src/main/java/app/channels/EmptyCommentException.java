/*
 * Error that sendMessage returns for a blank comment, carrying a fixed message.
 */
package app.channels;

public final class EmptyCommentException extends Exception {
    public EmptyCommentException() {
        super("El comentario está vacío");
    }
}
