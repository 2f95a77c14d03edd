// Shrunk name of RxJava 2's SingleFlatMap: hands on to Single.flatMap.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class h_2<T, R> extends vh.q_2<R> {
    public h_2(SingleSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(wrap(source).flatMap(mapper));
    }
}
