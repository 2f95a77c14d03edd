// Shrunk name of RxJava 2's SingleDoAfterSuccess: hands on to Single.doAfterSuccess.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class d_2<T> extends vh.q_2<T> {
    public d_2(SingleSource<T> source, Consumer<? super T> onAfterSuccess) {
        super(wrap(source).doAfterSuccess(onAfterSuccess));
    }
}
