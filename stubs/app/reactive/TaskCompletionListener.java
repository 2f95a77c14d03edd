// Readable name of RxJava 2's SingleEmitter: hands on to reactive.TaskCompletionListener.
package app.reactive;

public interface TaskCompletionListener<T> extends reactive.TaskCompletionListener<T> {
}
