// Shrunk name of RxJava 2's CompletableEmitter: hands on to reactive.CompletionSignal.
package vh;

public interface b_2 extends reactive.CompletionSignal {
}
