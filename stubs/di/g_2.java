// Shrunk name of RxJava 2's EmptyCompletableObserver: hands on to io.reactivex.internal.observers.EmptyCompletableObserver.
package di;

import io.reactivex.internal.observers.EmptyCompletableObserver;

public final class g_2 implements vh.c_2, xh.b_2 {
    public final EmptyCompletableObserver observer = new EmptyCompletableObserver();

    @Override public void a() { observer.onComplete(); }
    @Override public void b(xh.b_2 d) { observer.onSubscribe(d); }
    @Override public void c(Throwable e) { observer.onError(e); }
    @Override public void dispose() { observer.dispose(); }
    @Override public boolean isDisposed() { return observer.isDisposed(); }
}
