// Shrunk name of RxJava 2's SingleCreate: Single.create handing its emitter (a_3) to a vh.t_2.
package hi;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public class a_2<T> extends vh.q_2<T> {
    public a_2(vh.t_2<T> source) {
        super(Single.create(e -> source.f(new a_3<>(e))));
    }

    /** The emitter: a = onSuccess, b = tryFail = tryOnError. */
    public static final class a_3<T> implements taskops.CreatedTask.Emitter<T> {
        public final SingleEmitter<T> emitter;

        public a_3(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void a(T value) {
            emitter.onSuccess(value);
        }

        public boolean b(Throwable t) {
            return emitter.tryOnError(t);
        }

        @Override
        public boolean tryFail(Throwable t) {
            return emitter.tryOnError(t);
        }

        @Override public void onSuccess(T value) { emitter.onSuccess(value); }
        @Override public void onError(Throwable t) { emitter.onError(t); }
        @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
        @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
        @Override public boolean isDisposed() { return emitter.isDisposed(); }
        @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
    }
}
