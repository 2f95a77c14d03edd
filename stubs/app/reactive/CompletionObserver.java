// Readable name of RxJava 2's CompletableObserver: hands on to io.reactivex.CompletableObserver.
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface CompletionObserver extends io.reactivex.CompletableObserver {
    void onSubscribe(app.disposal.DisposableHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(xh.b_2.of(d));
    }
}
