// Readable name of RxJava 2's SingleObserver: hands on to reactive.ResultObserver.
package app.reactive;

public interface ResultObserver<T> extends reactive.ResultObserver<T> {
    void onSubscribe(app.disposal.DisposableHandle d);

    @Override
    default void onSubscribe(disposables.DisposableHandle d) {
        onSubscribe(xh.b_2.of(d));
    }
}
