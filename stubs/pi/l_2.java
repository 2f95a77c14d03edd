// Shrunk name of the Kotlin stdlib's MapsKt: hands on to kotlin.collections.MapsKt.
package pi;

import java.util.Map;

public final class l_2 {
    private l_2() {
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> A(oi.d_2<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        kotlin.Pair<? extends K, ? extends V>[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = pairs[i].pair;
        }
        return kotlin.collections.MapsKt.mapOf(kotlinPairs);
    }
}
