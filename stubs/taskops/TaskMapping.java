// Readable name of RxJava 2's SingleResumeNext (AuthListener's favourites fallback): hands on to Single.onErrorResumeNext.
package taskops;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class TaskMapping<T> extends vh.q_2<T> {
    public TaskMapping(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        super(wrap(source).onErrorResumeNext(resume));
    }
}
