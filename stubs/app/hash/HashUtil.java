// The shrunk build's outlined hash step of a Kotlin data class: (hash + the value's hash, 0 for null) times the multiplier.
package app.hash;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
