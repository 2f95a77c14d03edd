// Readable name of RxJava 2's SingleEmitter: hands on to io.reactivex.SingleEmitter.
package rx;

public interface ValueEmitter<T> extends io.reactivex.SingleEmitter<T> {
}
