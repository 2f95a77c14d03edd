// Shrunk name of RxJava 2's ObservableFlatMap: hands on to Observable.flatMap.
package gi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class g_2<T, U> extends vh.k_2<U> {
    public g_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        super(wrap(source).flatMap(mapper, delayErrors, maxConcurrency, bufferSize));
    }
}
