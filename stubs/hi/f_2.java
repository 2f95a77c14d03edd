// Shrunk name of RxJava 2's SingleDoOnSuccess: hands on to Single.doOnSuccess.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class f_2<T> extends vh.q_2<T> {
    public f_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(wrap(source).doOnSuccess(onSuccess));
    }
}
