// Readable name of a Kotlin string-template helper: hands on to h.j_2.
package helpers;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return h.j_2.a(first, second);
    }
}
