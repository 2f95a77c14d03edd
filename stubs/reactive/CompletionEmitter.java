// Readable name of RxJava 2's CompletableEmitter: hands on to io.reactivex.CompletableEmitter.
package reactive;

public interface CompletionEmitter extends io.reactivex.CompletableEmitter {
}
