// Shrunk name of play-services-tasks' TaskCompletionSource: hands on to com.google.android.gms.tasks.TaskCompletionSource.
package ad;

public final class j_2<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
    /** The task this source completes. */
    public final z_2<T> a = new z_2<>(getTask());

    /** setException */
    public void a(Exception e) {
        setException(e);
    }

    /** setResult */
    public void b(T result) {
        setResult(result);
    }
}
