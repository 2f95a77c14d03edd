// Readable name of play-services-tasks' Task: hands on to app.tasks.PendingTask.
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

public abstract class PendingResult<T> extends PendingTask<T> {
    /** addOnCompleteListener */
    public final com.google.android.gms.tasks.Task<T> addListener(OnCompleteListener<T> listener) {
        return addCompletionListener(listener);
    }
}
