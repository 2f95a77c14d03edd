// Readable name of RxJava 2's BiFunction: hands on to io.reactivex.functions.BiFunction.
package functions;

public interface Combiner<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R combine(T1 first, T2 second);

    @Override
    default R apply(T1 first, T2 second) {
        return combine(first, second);
    }
}
