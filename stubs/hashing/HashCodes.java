// Readable name of a data-class hashCode step: (hash + hash of value) * multiplier, null hashing to 0.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
