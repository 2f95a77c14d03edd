// Readable name of RxJava 2's BiConsumer: hands on to io.reactivex.functions.BiConsumer.
package functions;

public interface PairConsumer<T1, T2> extends io.reactivex.functions.BiConsumer<T1, T2> {
    @Override
    void accept(T1 first, T2 second);
}
