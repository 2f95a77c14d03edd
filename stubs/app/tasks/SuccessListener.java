// Readable name of play-services-tasks' OnSuccessListener: hands on to com.google.android.gms.tasks.OnSuccessListener.
package app.tasks;

public interface SuccessListener<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {
}
