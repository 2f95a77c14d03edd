// Shrunk name of RxJava 2's ScalarCallable: hands on to io.reactivex.internal.fuseable.ScalarCallable.
package ci;

public interface b_2<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
}
