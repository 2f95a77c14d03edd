// Guava's Sets.hashCodeImpl (package-private in Guava): the hash the Set contract defines, as AbstractSet computes it.
package app.collections;

import java.util.Set;

public final class SetHashing {
    private SetHashing() {
    }

    public static int hashOf(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
