// Shrunk name of RxJava 2's SingleResumeNext: hands on to Single.onErrorResumeNext.
package hi;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class o_2<T> extends vh.q_2<T> {
    public o_2(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        super(wrap(source).onErrorResumeNext(resume));
    }
}
