// Shrunk name of RxJava 2's ObservableCreate: hands its emitter (a_2) to a vh.m_2, like Observable.create.
package gi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2<T> extends vh.k_2<T> {
    public b_2(vh.m_2<T> source) {
        super(Observable.unsafeCreate(observer -> {
            a_2<T> emitter = new a_2<>(vh.o_2.of(observer));
            observer.onSubscribe(emitter);
            try {
                source.subscribe(emitter);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.a(e);
            }
        }));
    }

    /** The emitter: a = onError, b = onNext, g = isDisposed; s is the downstream observer. */
    public static final class a_2<T> extends AtomicReference<Disposable> implements vh.l_2<T>, xh.b_2 {
        public final vh.o_2<? super T> s;

        public a_2(vh.o_2<? super T> s) {
            this.s = s;
        }

        public void a(Throwable t) {
            onError(t);
        }

        public void b(T value) {
            onNext(value);
        }

        public boolean g() {
            return isDisposed();
        }

        @Override
        public void onNext(T value) {
            if (value == null) {
                onError(new NullPointerException("onNext called with null."));
            } else if (!isDisposed()) {
                s.h(value);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public boolean tryOnError(Throwable t) {
            if (isDisposed()) {
                return false;
            }
            try {
                s.c(t == null ? new NullPointerException("onError called with null.") : t);
            } finally {
                dispose();
            }
            return true;
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                try {
                    s.a();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void setDisposable(Disposable d) {
            ai.b_2.set(this, d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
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
}
