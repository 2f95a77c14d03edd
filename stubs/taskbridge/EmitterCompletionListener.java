// Readable name of the app's task-to-Single bridge (TaskEmitterAdapter mode 0): the task's result or error.
package taskbridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.SingleEmitter;

public final class EmitterCompletionListener<T> implements OnCompleteListener<T> {
    public final SingleEmitter<T> emitter;

    public EmitterCompletionListener(SingleEmitter<T> emitter, int mode) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<T> task) {
        Exception error;
        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                emitter.onSuccess(task.getResult());
                return;
            }
            error = new NullPointerException();
        } else {
            error = task.getException() != null ? task.getException() : new Exception("Error");
        }
        if (!emitter.tryOnError(error)) {
            io.reactivex.plugins.RxJavaPlugins.onError(error);
        }
    }
}
