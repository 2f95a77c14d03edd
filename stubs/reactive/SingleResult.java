// Readable name of RxJava 2's Single: hands on to io.reactivex.Single (vh.q_2 adds the shrunk names).
package reactive;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public abstract class SingleResult<T> implements SingleSource<T> {
    public final Single<T> single;

    protected SingleResult(SingleSource<T> source) {
        single = wrap(source);
    }

    /** The library Single behind source. */
    @SuppressWarnings("unchecked")
    public static <T> Single<T> wrap(SingleSource<T> source) {
        return source instanceof SingleResult ? ((SingleResult<T>) source).single : Single.wrap(source);
    }

    public static <T> vh.q_2<T> just(T value) {
        return new vh.q_2<>(Single.just(value));
    }

    public final <R> vh.q_2<R> map(Function<? super T, ? extends R> mapper) {
        return new vh.q_2<>(single.map(mapper));
    }

    public static <T1, T2, R> vh.q_2<R> zip(SingleSource<? extends T1> first, SingleSource<? extends T2> second,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new vh.q_2<>(Single.zip(first, second, zipper));
    }

    /** subscribe(BiConsumer) */
    public final xh.b_2 observe(BiConsumer<? super T, ? super Throwable> onCallback) {
        return xh.b_2.of(single.subscribe(onCallback));
    }

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
