// Readable name of RxJava 2's Disposable: hands on to handle.SubscriptionHandle.
package disposables;

public interface DisposableHandle extends handle.SubscriptionHandle {
}
