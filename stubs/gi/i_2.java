// Shrunk name of RxJava 2's ObservableFlattenIterable: hands on to Observable.flatMapIterable.
package gi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class i_2<T, U> extends vh.k_2<U> {
    public i_2(ObservableSource<T> source, Function<? super T, ? extends Iterable<? extends U>> mapper) {
        super(wrap(source).flatMapIterable(mapper));
    }
}
