// Shrunk name of a Kotlin string-template helper: joins its two parts.
package h;

public final class j_2 {
    private j_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
