// Shrunk name of RxJava 2's CompletableCreate: Completable.create handing its emitter (a_3) to a vh.d_2.
package ei;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public class a_2 extends vh.a_2 {
    public a_2(vh.d_2 source) {
        super(Completable.create(e -> source.j(new a_3(e))));
    }

    /** The emitter: a = onComplete, b = onError. */
    public static final class a_3 implements completion.CompletionTask.Emitter {
        public final CompletableEmitter emitter;

        public a_3(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void a() {
            emitter.onComplete();
        }

        public void b(Throwable t) {
            emitter.onError(t);
        }

        @Override public void onComplete() { emitter.onComplete(); }
        @Override public void onError(Throwable t) { emitter.onError(t); }
        @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
        @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
        @Override public boolean isDisposed() { return emitter.isDisposed(); }
        @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
    }
}
