// Shrunk name of RxJava 2's MaybeEmitter: hands on to io.reactivex.MaybeEmitter.
package vh;

public interface h_2<T> extends io.reactivex.MaybeEmitter<T> {
}
