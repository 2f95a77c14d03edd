// Readable name of RxJava 2's CompletableEmitter: hands on to reactive.CompletionEmitter.
package reactive;

public interface CompletionSignal extends CompletionEmitter {
}
