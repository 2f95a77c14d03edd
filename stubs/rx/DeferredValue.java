// Readable name of RxJava 2's Single: hands on to reactive.Task.
package rx;

public abstract class DeferredValue<T> extends reactive.Task<T> {
    protected DeferredValue(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
