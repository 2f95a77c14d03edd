// Shrunk name of RxJava 2's ObservableEmitter: hands on to io.reactivex.ObservableEmitter.
package vh;

public interface l_2<T> extends io.reactivex.ObservableEmitter<T> {
}
