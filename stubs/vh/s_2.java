// Shrunk name of RxJava 2's SingleObserver: hands on to io.reactivex.SingleObserver.
package vh;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface s_2<T> extends SingleObserver<T> {
    void b(xh.b_2 d);

    void c(Throwable e);

    void d(T value);

    @Override
    default void onSubscribe(Disposable d) {
        b(xh.b_2.of(d));
    }

    @Override
    default void onError(Throwable e) {
        c(e);
    }

    @Override
    default void onSuccess(T value) {
        d(value);
    }
}
