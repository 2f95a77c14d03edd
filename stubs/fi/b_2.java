// Shrunk name of RxJava 2's MaybeCreate: hands its emitter (a_2) to a vh.j_2, like Maybe.create.
package fi;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2<T> extends vh.g_2<T> {
    public b_2(vh.j_2<T> source) {
        super(Maybe.unsafeCreate(observer -> {
            a_2<T> emitter = new a_2<>(vh.i_2.of(observer));
            observer.onSubscribe(emitter);
            try {
                source.f(emitter);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.a(e);
            }
        }));
    }

    /** The emitter; it holds its resource, and s is the downstream observer. */
    public static final class a_2<T> extends AtomicReference<Disposable> implements vh.h_2<T>, xh.b_2 {
        public final vh.i_2<? super T> s;

        public a_2(vh.i_2<? super T> s) {
            this.s = s;
        }

        /** onError. */
        public void a(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onSuccess(T value) {
            Disposable d = getAndSet(ai.b_2.DISPOSED);
            if (d != ai.b_2.DISPOSED) {
                try {
                    if (value == null) {
                        s.c(new NullPointerException("onSuccess called with null."));
                    } else {
                        s.d(value);
                    }
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            a(t);
        }

        @Override
        public boolean tryOnError(Throwable t) {
            Disposable d = getAndSet(ai.b_2.DISPOSED);
            if (d == ai.b_2.DISPOSED) {
                return false;
            }
            try {
                s.c(t == null ? new NullPointerException("onError called with null.") : t);
            } finally {
                if (d != null) {
                    d.dispose();
                }
            }
            return true;
        }

        @Override
        public void onComplete() {
            Disposable d = getAndSet(ai.b_2.DISPOSED);
            if (d != ai.b_2.DISPOSED) {
                try {
                    s.a();
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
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
        public void dispose() {
            ai.b_2.b(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == ai.b_2.DISPOSED;
        }
    }
}
