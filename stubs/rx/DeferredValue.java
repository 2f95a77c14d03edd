// Readable name of RxJava 2's Single: hands on to app.reactive.Deferred.
package rx;

public abstract class DeferredValue<T> extends app.reactive.Deferred<T> {
    protected DeferredValue(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
