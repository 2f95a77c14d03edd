// Another name of the string-building helper: hands on to format.StringBuilders.
package strings;

public final class StringBuilders extends format.StringBuilders {
    private StringBuilders() {
    }
}
