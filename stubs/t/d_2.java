// Shrunk name of the Kotlin stdlib's CollectionsKt list builders: hands on to kotlin.collections.CollectionsKt.
package t;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    /** listOf(element) */
    public static <T> List<T> i(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static <T> List<T> j(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
