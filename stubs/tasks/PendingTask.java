// Readable name of play-services-tasks' Task: hands on to com.google.android.gms.tasks.Task.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

public abstract class PendingTask<T> extends com.google.android.gms.tasks.Task<T> {
    public final com.google.android.gms.tasks.Task<T> addCompletionListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }
}
