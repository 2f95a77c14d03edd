// Readable name of RxJava 2's Observable: hands on to io.reactivex.Observable (vh.k_2 adds the shrunk names).
package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public abstract class EventStream<T> implements ObservableSource<T> {
    public final Observable<T> observable;

    protected EventStream(ObservableSource<T> source) {
        observable = wrap(source);
    }

    /** The library Observable behind source. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrap(ObservableSource<T> source) {
        return source instanceof EventStream ? ((EventStream<T>) source).observable : Observable.wrap(source);
    }

    public final <R> vh.k_2<R> map(Function<? super T, ? extends R> mapper) {
        return new vh.k_2<>(observable.map(mapper));
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
