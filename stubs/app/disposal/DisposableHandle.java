// Readable name of RxJava 2's Disposable: hands on to disposables.DisposableHandle.
package app.disposal;

public interface DisposableHandle extends disposables.DisposableHandle {
}
