// Shrunk name of RxJava 2's ObservableFromArray: hands on to Observable.fromArray.
package gi;

public final class j_2<T> extends vh.k_2<T> {
    @SafeVarargs
    public j_2(T... items) {
        super(io.reactivex.Observable.fromArray(items));
    }
}
