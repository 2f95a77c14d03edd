// Readable name of RxJava 2's Disposable: hands on to io.reactivex.disposables.Disposable.
package disposables;

public interface DisposableHandle extends io.reactivex.disposables.Disposable {
}
