// Readable name of play-services-tasks' Continuation: hands on to com.google.android.gms.tasks.Continuation.
package tasks;

import com.google.android.gms.tasks.Task;

public interface ContinuationStep<T, R> extends com.google.android.gms.tasks.Continuation<T, R> {
    R getCurrentUser(PendingTask<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return getCurrentUser(ad.i_2.of(task));
    }
}
