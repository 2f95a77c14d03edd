// Readable name of RxJava 2's Disposable: hands on to io.reactivex.disposables.Disposable.
package handle;

public interface SubscriptionHandle extends io.reactivex.disposables.Disposable {
}
