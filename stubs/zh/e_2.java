// Shrunk name of RxJava 2's Function: hands on to io.reactivex.functions.Function.
package zh;

public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R apply_2(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return apply_2(t);
    }
}
