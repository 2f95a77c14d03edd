// Readable name of RxJava 2's SingleObserver: hands on to io.reactivex.SingleObserver.
package reactive;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> extends io.reactivex.SingleObserver<T> {
    /** Callers override this onSubscribe or the SubscriptionHandle one; this one hands on to that. */
    default void onSubscribe(disposables.DisposableHandle d) {
        onSubscribe((handle.SubscriptionHandle) d);
    }

    default void onSubscribe(handle.SubscriptionHandle d) {
    }

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(xh.b_2.of(d));
    }
}
