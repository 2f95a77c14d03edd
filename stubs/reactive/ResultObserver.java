// Readable name of RxJava 2's SingleObserver: hands on to io.reactivex.SingleObserver.
package reactive;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> extends io.reactivex.SingleObserver<T> {
    void onSubscribe(disposables.DisposableHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(xh.b_2.of(d));
    }
}
