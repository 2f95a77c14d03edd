// Shrunk name of the Kotlin stdlib's string concatenation: hands on to Intrinsics.stringPlus.
package text;

public final class Concat {
    private Concat() {
    }

    public static String concat(String start, Object end) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(start, end);
    }
}
