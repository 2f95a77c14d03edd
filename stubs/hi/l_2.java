// Shrunk name of RxJava 2's SingleMap: hands on to Single.map.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class l_2<T, R> extends vh.q_2<R> {
    public l_2(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        super(wrap(source).map(mapper));
    }
}
