// Shrunk name of RxJava 2's CompletableObserver: hands on to io.reactivex.CompletableObserver.
package vh;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface c_2 extends CompletableObserver {
    void a();

    void b(xh.b_2 d);

    void c(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        b(xh.b_2.of(d));
    }

    @Override
    default void onComplete() {
        a();
    }

    @Override
    default void onError(Throwable e) {
        c(e);
    }
}
