// The Kotlin stdlib's UninitializedPropertyAccessException under RuntimeChecks' name (the real class is final).
package runtime;

public class LateinitAccessException extends RuntimeException {
    public LateinitAccessException(String message) {
        super(message);
    }
}
