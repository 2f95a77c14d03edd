// Shrunk name of RxJava 2's MaybeSubscribeOn task: subscribes the observer to the source when run.
package fi;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class h_2<T> implements Runnable {
    public final MaybeObserver<? super T> observer;
    public final MaybeSource<T> source;

    public h_2(MaybeObserver<? super T> observer, MaybeSource<T> source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(observer);
    }
}
