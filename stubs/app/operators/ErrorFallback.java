// Readable name of RxJava 2's SingleOnErrorReturn: hands on to rxops.FallbackValue.
package app.operators;

public final class ErrorFallback<T> extends rxops.FallbackValue<T> {
    public ErrorFallback(io.reactivex.SingleSource<T> source, io.reactivex.functions.Function<Throwable, ? extends T> valueSupplier, T value) {
        super(source, valueSupplier, value);
    }
}
