// Shrunk name of RxJava 2's SingleDoFinally: hands on to Single.doFinally.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

public final class e_2<T> extends vh.q_2<T> {
    public e_2(SingleSource<T> source, Action onFinally) {
        super(wrap(source).doFinally(onFinally));
    }
}
