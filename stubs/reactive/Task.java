// Readable name of play-services-tasks' Task: hands on to com.google.android.gms.tasks.Task.
package reactive;

public abstract class Task<T> extends com.google.android.gms.tasks.Task<T> {
}
