// play-services-tasks' Task (served) under the name app/tasks/DispatchTask uses: hands on to it.
package completion;

public abstract class PendingResult<T> extends com.google.android.gms.tasks.Task<T> {
}
