// Readable name of RxJava 2's SingleOnErrorReturn: hands on to Single.onErrorReturn / onErrorReturnItem.
package rxops;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class FallbackValue<T> extends vh.q_2<T> {
    public FallbackValue(SingleSource<T> source, Function<Throwable, ? extends T> valueSupplier, T value) {
        super(valueSupplier != null ? wrap(source).onErrorReturn(valueSupplier) : wrap(source).onErrorReturnItem(value));
    }
}
