// Readable name of a Kotlin string-building helper: a StringBuilder holding the start text.
package format;

public class StringBuilders {
    protected StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return of(start);
    }
}
