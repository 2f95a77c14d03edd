// Shrunk name of the Kotlin stdlib's EmptyList: hands on to kotlin.collections.CollectionsKt.emptyList().
package common;

import java.util.List;

public final class EmptyListHolder {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
