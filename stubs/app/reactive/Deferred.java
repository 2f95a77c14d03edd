// Readable name of RxJava 2's Single: hands on to app.reactive.SingleValue.
package app.reactive;

public abstract class Deferred<T> extends SingleValue<T> {
    protected Deferred(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
