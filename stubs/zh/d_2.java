// Shrunk name of RxJava 2's Consumer: hands on to io.reactivex.functions.Consumer.
package zh;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
    void e(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        e(t);
    }
}
