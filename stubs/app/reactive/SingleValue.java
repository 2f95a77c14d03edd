// Readable name of RxJava 2's Single: hands on to reactive.SingleResult.
package app.reactive;

public abstract class SingleValue<T> extends reactive.SingleResult<T> {
    protected SingleValue(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
