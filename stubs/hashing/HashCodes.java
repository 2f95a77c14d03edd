// Readable name of a data-class hashCode step: hands on to app.hash.HashUtil.combine.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return app.hash.HashUtil.combine(value, hash, multiplier);
    }
}
