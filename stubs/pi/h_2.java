// Shrunk name of the Kotlin stdlib's EmptyMap: its instance is kotlin.collections.MapsKt.emptyMap().
package pi;

import java.util.Map;

public final class h_2 {
    public static final Map<Object, Object> s = kotlin.collections.MapsKt.emptyMap();

    private h_2() {
    }
}
