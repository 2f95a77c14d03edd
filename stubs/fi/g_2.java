// Shrunk name of RxJava 2's MaybeSubscribeOn observer: passes signals on; s holds the scheduled subscription.
package fi;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class g_2<T> extends AtomicReference<Disposable> implements vh.i_2<T>, xh.b_2 {
    public final AtomicReference<Disposable> s = new AtomicReference<>();
    public final MaybeObserver<? super T> downstream;

    public g_2(MaybeObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void b(xh.b_2 d) {
        ai.b_2.setOnce(this, d);
    }

    @Override
    public void d(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void c(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void a() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        ai.b_2.b(this);
        ai.b_2.b(s);
    }

    @Override
    public boolean isDisposed() {
        return get() == ai.b_2.DISPOSED;
    }
}
