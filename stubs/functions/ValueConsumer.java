// Readable name of RxJava 2's Consumer: hands on to io.reactivex.functions.Consumer.
package functions;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t);
}
