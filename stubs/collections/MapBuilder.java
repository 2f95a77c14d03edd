// Readable name of the Kotlin stdlib's MapsKt: hands on to kotlin.collections.MapsKt.
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapBuilder {
    private MapBuilder() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
