// Readable name of Kotlin string-building helpers: hands on to h.j_2 and format.StringBuilders.
package app.util;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return format.StringBuilders.of(start);
    }

    public static String concat(String first, String second) {
        return h.j_2.a(first, second);
    }
}
