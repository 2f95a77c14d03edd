/*
 * Concatenates prefix, the decimal value and suffix, presizing the builder to totalLength
 * characters.
 */
package media.ebml;

public final class TextJoiner {

    public static String join(int totalLength, String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(totalLength);
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
