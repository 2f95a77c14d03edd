/*
 * Shrunk name of the Realtime Database's DataSnapshot (replacement in com.google.firebase.database).
 */
package jf;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

public interface b_2 {
    default boolean a() {
        return ((DataSnapshot) this).exists();
    }

    @SuppressWarnings("unchecked")
    default Iterable<b_2> b() {
        return (Iterable<b_2>) (Iterable<?>) ((DataSnapshot) this).getChildren();
    }

    default String c() {
        return ((DataSnapshot) this).getKey();
    }

    default <T> T d(GenericTypeIndicator<T> typeIndicator) {
        return ((DataSnapshot) this).getValue(typeIndicator);
    }
}
