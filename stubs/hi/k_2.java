// Shrunk name of RxJava 2's SingleJust: hands on to Single.just.
package hi;

public final class k_2<T> extends vh.q_2<T> {
    public k_2(T value) {
        super(io.reactivex.Single.just(value));
    }
}
