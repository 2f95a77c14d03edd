// Shrunk name of RxJava 2's MaybeObserveOn observer: delivers each signal to the downstream on the scheduler.
package fi;

import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2<T> extends AtomicReference<Disposable> implements vh.i_2<T>, xh.b_2, Runnable {
    public final MaybeObserver<? super T> downstream;
    public final Scheduler scheduler;
    public T value;
    public Throwable error;

    public f_2(MaybeObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void b(xh.b_2 d) {
        if (ai.b_2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void d(T value) {
        this.value = value;
        ai.b_2.e(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void c(Throwable e) {
        this.error = e;
        ai.b_2.e(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void a() {
        ai.b_2.e(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable e = error;
        if (e != null) {
            error = null;
            downstream.onError(e);
            return;
        }
        T v = value;
        if (v != null) {
            value = null;
            downstream.onSuccess(v);
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        ai.b_2.b(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == ai.b_2.DISPOSED;
    }
}
