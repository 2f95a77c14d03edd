// Shrunk name of the Kotlin stdlib's CollectionsKt: hands on to kotlin.collections.CollectionsKt.
package pi;

import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** toList */
    public static <T> List<T> v(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static <T> List<T> w(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
