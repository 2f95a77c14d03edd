// Shrunk name of RxJava 2's MaybeObserver: hands on to io.reactivex.MaybeObserver.
package vh;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface i_2<T> extends MaybeObserver<T> {
    void a();

    void b(xh.b_2 d);

    void c(Throwable e);

    void d(T value);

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

    @Override
    default void onSuccess(T value) {
        d(value);
    }

    /** The shrunk view of a library observer. */
    static <T> i_2<T> of(MaybeObserver<? super T> o) {
        return new i_2<T>() {
            public void a() { o.onComplete(); }
            public void b(xh.b_2 d) { o.onSubscribe(d); }
            public void c(Throwable e) { o.onError(e); }
            public void d(T value) { o.onSuccess(value); }
        };
    }
}
