// Readable name of the app's task-to-Completable bridge (TaskResultCallback mode 0): completes or fails the emitter.
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.CompletableEmitter;

public final class EmitterCompleteListener<T> implements OnCompleteListener<T> {
    public final CompletableEmitter emitter;

    public EmitterCompleteListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) {
            emitter.onComplete();
        } else {
            emitter.onError(task.getException() != null ? task.getException() : new Exception("Error"));
        }
    }
}
