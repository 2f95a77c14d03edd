// Shrunk name of RxJava 2's BiConsumer: hands on to io.reactivex.functions.BiConsumer.
package zh;

public interface b_2<T1, T2> extends io.reactivex.functions.BiConsumer<T1, T2> {
    void c(T1 t1, T2 t2) throws Exception;

    @Override
    default void accept(T1 t1, T2 t2) throws Exception {
        c(t1, t2);
    }
}
