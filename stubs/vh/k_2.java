// Shrunk name of RxJava 2's Observable: hands on to io.reactivex.Observable through reactive.EventStream.
package vh;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class k_2<T> extends app.reactive.EventStream<T> implements n_2<T> {
    public k_2(ObservableSource<T> source) {
        super(source);
    }

    public final void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    public final <R> k_2<R> b(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new k_2<>(observable.flatMapSingle(mapper));
    }
}
