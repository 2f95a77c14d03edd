// Shrunk name of RxJava 2's SingleFlatMapCompletable: hands on to Single.flatMapCompletable.
package hi;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class i_2<T> extends vh.a_2 {
    public i_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(reactive.SingleResult.wrap(source).flatMapCompletable(mapper));
    }
}
