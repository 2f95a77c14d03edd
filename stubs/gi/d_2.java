// Shrunk name of RxJava 2's ObservableDoOnLifecycle: hands on to Observable.doOnLifecycle.
package gi;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class d_2<T> extends vh.k_2<T> {
    public d_2(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(wrap(source).doOnLifecycle(onSubscribe, onDispose));
    }
}
