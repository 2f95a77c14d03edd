// Shrunk name of RxJava 2's SingleDelayWithCompletable: hands on to Completable.andThen(Single).
package hi;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;

public final class c_2<T> extends vh.q_2<T> {
    public c_2(SingleSource<T> source, CompletableSource other) {
        super(reactive.Completion.wrap(other).andThen(source));
    }
}
