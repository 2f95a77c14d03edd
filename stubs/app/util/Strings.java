// Readable name of Kotlin string-building helpers: hands on to format.StringBuilders.
package app.util;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return format.StringBuilders.of(start);
    }
}
