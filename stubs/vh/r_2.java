// Shrunk name of RxJava 2's SingleEmitter: hands on to rx.ValueEmitter.
package vh;

public interface r_2<T> extends rx.ValueEmitter<T> {
}
