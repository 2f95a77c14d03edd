// Readable name of RxJava 2's SingleMap: hands on to hi.l_2.
package taskops;

public final class TaskResult<T, R> extends hi.l_2<T, R> {
    public TaskResult(io.reactivex.SingleSource<T> source, io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
