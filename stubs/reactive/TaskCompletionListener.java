// Readable name of RxJava 2's SingleEmitter: hands on to vh.r_2.
package reactive;

public interface TaskCompletionListener<T> extends vh.r_2<T> {
}
