// A string builder sized ahead, as the shaded Guava code joins a message and a number.
package app.strings;

public final class MessageText {
    private MessageText() {
    }

    public static String join(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
