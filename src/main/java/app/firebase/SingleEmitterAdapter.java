package app.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeEmitter;

/**
 * A null result completes the emitter, a non-null one is its success, and a failure is its error.
 */
public final class SingleEmitterAdapter implements OnCompleteListener {
    public final MaybeEmitter emitter;

    @Override
    public final void onComplete(Task task) {
        MaybeEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        if (task.isSuccessful()) {
            if (task.getResult() == null) {
                MaybeEmitter maybeEmitter = (MaybeEmitter) emitter;
                maybeEmitter.onComplete();
            } else {
                Object value = task.getResult();
                MaybeEmitter maybeEmitter = (MaybeEmitter) emitter;
                maybeEmitter.onSuccess(value);
            }
        } else {
            Exception exception;
            if (task.getException() == null) {
                // A failed task without task.getException() is reported as a plain Exception("Error").
                exception = new Exception("Error");
            } else {
                exception = task.getException();
                Intrinsics.checkNotNull(exception);
            }
            ((MaybeEmitter) emitter).onError(exception);
        }
    }

    public SingleEmitterAdapter(MaybeEmitter emitter) {
        this.emitter = emitter;
    }
}
