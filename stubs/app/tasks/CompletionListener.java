// Readable name of play-services-tasks' OnCompleteListener: hands on to com.google.android.gms.tasks.OnCompleteListener.
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionListener<T> extends com.google.android.gms.tasks.OnCompleteListener<T> {
    void onComplete(PendingResult<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onComplete(ad.i_2.of(task));
    }
}
