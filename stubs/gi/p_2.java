// Shrunk name of RxJava 2's ObservableToList: hands on to Observable.toList(Callable).toObservable.
package gi;

import io.reactivex.ObservableSource;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class p_2<T, U extends Collection<? super T>> extends vh.k_2<U> {
    public p_2(ObservableSource<T> source, Callable<U> collectionSupplier) {
        super(wrap(source).toList(collectionSupplier).toObservable());
    }
}
