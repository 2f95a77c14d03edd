// Shrunk name of RxJava 2's ObservableSource: hands on to io.reactivex.ObservableSource.
package vh;

public interface n_2<T> extends io.reactivex.ObservableSource<T> {
}
