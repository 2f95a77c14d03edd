// Shrunk name of the Kotlin stdlib's LazyKt: hands on to kotlin.LazyKt.
package h;

public final class k_2 {
    private k_2() {
    }

    /** lazy */
    public static <T> oi.c_2<T> i(ui.a_2<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new oi.c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
