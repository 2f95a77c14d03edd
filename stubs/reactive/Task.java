// Readable name of RxJava 2's Single (despite the name): hands on to app.reactive.Deferred.
package reactive;

public abstract class Task<T> extends app.reactive.Deferred<T> {
    protected Task(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
