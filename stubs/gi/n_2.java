// Shrunk name of RxJava 2's ScalarXMapObservable: the source mapper gives for value, made at subscription.
package gi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class n_2<T, R> extends vh.k_2<R> {
    public n_2(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(io.reactivex.Observable.defer(() -> mapper.apply(value)));
    }
}
