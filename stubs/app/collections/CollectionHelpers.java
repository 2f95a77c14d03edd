// Readable name of the Kotlin stdlib's CollectionsKt: hands on to kotlin.collections.CollectionsKt.
package app.collections;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
