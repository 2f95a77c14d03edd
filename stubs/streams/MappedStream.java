// Readable name of RxJava 2's ObservableMap: hands on to gi.k_2.
package streams;

public final class MappedStream<T, U> extends gi.k_2<T, U> {
    public MappedStream(io.reactivex.ObservableSource<T> source, io.reactivex.functions.Function<? super T, ? extends U> mapper) {
        super(source, mapper);
    }
}
