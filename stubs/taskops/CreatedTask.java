// Readable name of RxJava 2's SingleCreate: hands on to hi.a_2, whose emitter is a CreatedTask.Emitter.
package taskops;

public final class CreatedTask<T> extends hi.a_2<T> {
    public CreatedTask(vh.t_2<T> source) {
        super(source);
    }

    /** The emitter: tryFail = tryOnError. */
    public interface Emitter<T> extends app.reactive.TaskCompletionListener<T> {
        boolean tryFail(Throwable t);
    }
}
