// Shrunk name of the Kotlin stdlib's CollectionsKt.listOf(element): hands on to it.
package lists;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> singletonListOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
