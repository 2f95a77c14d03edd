// Shrunk name of RxJava 2's Functions: the same stock functions, callables and consumers.
package bi;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.functions.Consumer;

public final class a_2 {
    /** identity */
    public static final Function<Object, Object> a = value -> value;
    /** emptyConsumer */
    public static final Consumer<Object> d = value -> { };

    private a_2() {
    }

    /** Array3Func: applies the three-argument function to a three-element array. */
    public static final class b_2<T1, T2, T3, R> implements Function<Object[], R> {
        public final Function3<T1, T2, T3, R> f;

        public b_2(Function3<T1, T2, T3, R> f) {
            this.f = f;
        }

        @Override
        @SuppressWarnings("unchecked")
        public R apply(Object[] a) throws Exception {
            if (a.length != 3) {
                throw new IllegalArgumentException("Array of size 3 expected but got " + a.length);
            }
            return f.apply((T1) a[0], (T2) a[1], (T3) a[2]);
        }
    }

    /** ArrayListCapacityCallable */
    public static final class c_2<T> implements Callable<List<T>> {
        public final int capacity;

        public c_2(int capacity) {
            this.capacity = capacity;
        }

        @Override
        public List<T> call() {
            return new ArrayList<>(capacity);
        }
    }

    /** JustValue: always gives value. */
    public static final class h_2<T, U> implements Callable<U>, Function<T, U> {
        public final U value;

        public h_2(U value) {
            this.value = value;
        }

        @Override
        public U call() {
            return value;
        }

        @Override
        public U apply(T t) {
            return value;
        }
    }

    /** ListSorter: sorts the list in place and gives it back. */
    public static final class i_2<T> implements Function<List<T>, List<T>> {
        public final Comparator<? super T> comparator;

        public i_2(Comparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public List<T> apply(List<T> list) {
            Collections.sort(list, comparator);
            return list;
        }
    }
}
