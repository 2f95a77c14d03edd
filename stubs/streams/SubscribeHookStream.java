// Readable name of RxJava 2's ObservableDoOnEach for onNext: hands on to Observable.doOnNext.
package streams;

public final class SubscribeHookStream<T> extends vh.k_2<T> {
    public SubscribeHookStream(io.reactivex.ObservableSource<T> source, io.reactivex.functions.Consumer<? super T> onNext) {
        super(wrap(source).doOnNext(onNext));
    }
}
