// Shrunk name of the Kotlin stdlib's StringsKt: hands on to kotlin.text.StringsKt.
package bj;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** contains */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean f(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith with defaults: bit 2 of mask leaves ignoreCase at false. */
    public static boolean h(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** substringAfterLast */
    public static String i(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
