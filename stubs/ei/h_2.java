// Shrunk name of RxJava 2's CompletableToSingle: hands on to Completable.toSingle / toSingleDefault.
package ei;

import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

public final class h_2<T> extends vh.q_2<T> {
    public h_2(CompletableSource source, Callable<? extends T> supplier, T value) {
        super(supplier != null ? reactive.Completion.wrap(source).toSingle(supplier)
                : reactive.Completion.wrap(source).toSingleDefault(value));
    }
}
