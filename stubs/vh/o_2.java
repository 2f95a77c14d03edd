// Shrunk name of RxJava 2's Observer: hands on to io.reactivex.Observer.
package vh;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface o_2<T> extends Observer<T> {
    void a();

    void b(xh.b_2 d);

    void c(Throwable e);

    void h(T value);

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
    default void onNext(T value) {
        h(value);
    }

    /** The shrunk view of a library observer. */
    static <T> o_2<T> of(Observer<? super T> o) {
        return new o_2<T>() {
            public void a() { o.onComplete(); }
            public void b(xh.b_2 d) { o.onSubscribe(d); }
            public void c(Throwable e) { o.onError(e); }
            public void h(T value) { o.onNext(value); }
        };
    }
}
