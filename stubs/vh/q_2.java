// Shrunk name of RxJava 2's Single: hands on to io.reactivex.Single through reactive.SingleResult.
package vh;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class q_2<T> extends rx.DeferredValue<T> {
    public q_2(SingleSource<T> source) {
        super(source);
    }

    public static <T> q_2<T> c(T value) {
        return just(value);
    }

    public final <R> q_2<R> d(Function<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** flatMapCompletable */
    public final a_2 b(Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
        return new hi.i_2<>(this, mapper);
    }

    public final q_2<T> e(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        return new hi.o_2<>(this, resume);
    }

    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final xh.b_2 f(BiConsumer<? super T, ? super Throwable> onCallback) {
        return observe(onCallback);
    }

    public static <T1, T2, R> q_2<R> h(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return zip(s1, s2, zipper);
    }

    @SafeVarargs
    public static <T, R> q_2<R> i(Function<? super Object[], ? extends R> zipper, SingleSource<? extends T>... sources) {
        return new q_2<>(Single.zipArray(zipper, sources));
    }
}
