// Readable name of RxJava 2's SingleMap: hands on to hi.l_2.
package app.operators;

public final class MappedSingle<T, R> extends hi.l_2<T, R> {
    public MappedSingle(io.reactivex.SingleSource<T> source, io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
