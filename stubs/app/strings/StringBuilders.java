// Another name of the string-building helper: hands on to format.StringBuilders.
package app.strings;

public final class StringBuilders extends format.StringBuilders {
    private StringBuilders() {
    }
}
