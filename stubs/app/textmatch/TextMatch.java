// Readable name of the Kotlin stdlib's StringsKt.contains: hands on to kotlin.text.StringsKt.
package app.textmatch;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
