// Readable name of RxJava 2's Function: hands on to io.reactivex.functions.Function.
package functions;

public interface Mapper<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(T t);
}
