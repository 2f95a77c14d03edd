// Shrunk name of RxJava 2's CallbackCompletableObserver: hands on to io.reactivex.internal.observers.CallbackCompletableObserver.
package di;

import io.reactivex.functions.Action;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class e_2 implements vh.c_2, xh.b_2 {
    public final CallbackCompletableObserver observer;

    public e_2(Action onComplete) {
        observer = new CallbackCompletableObserver(onComplete);
    }

    @Override public void a() { observer.onComplete(); }
    @Override public void b(xh.b_2 d) { observer.onSubscribe(d); }
    @Override public void c(Throwable e) { observer.onError(e); }
    @Override public void dispose() { observer.dispose(); }
    @Override public boolean isDisposed() { return observer.isDisposed(); }
}
