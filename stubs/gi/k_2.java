// Shrunk name of RxJava 2's ObservableMap: hands on to Observable.map.
package gi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class k_2<T, U> extends vh.k_2<U> {
    public k_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(wrap(source).map(mapper));
    }
}
