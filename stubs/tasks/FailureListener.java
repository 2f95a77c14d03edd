// Readable name of play-services-tasks' OnFailureListener: hands on to com.google.android.gms.tasks.OnFailureListener.
package tasks;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
