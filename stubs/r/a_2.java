// Shrunk name merging Guava's Ascii and the Kotlin stdlib's RangesKt: hands on to both.
package r;

import com.google.common.base.Ascii;

public final class a_2 {
    private a_2() {
    }

    /** Ascii.equalsIgnoreCase */
    public static boolean a(CharSequence first, CharSequence second) {
        return Ascii.equalsIgnoreCase(first, second);
    }

    /** RangesKt.random */
    public static int b(yi.c_2 range, kotlin.random.Random random) {
        return kotlin.ranges.RangesKt.random(range.range, random);
    }

    /** Ascii.toLowerCase */
    public static String c(String text) {
        return Ascii.toLowerCase(text);
    }
}
