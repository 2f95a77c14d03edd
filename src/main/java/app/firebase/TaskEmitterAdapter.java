/*
 * OnCompleteListener that settles a SingleEmitter from a finished Task; the constructor's mode
 * decides how the result is read. TaskObservableAdapter builds it with mode 1 and
 * TaskSingleAdapter with mode 2. On every failure path it tries tryOnError first and falls back to
 * RxJavaPlugins.onError when the emitter has already finished or been disposed. This keeps the
 * error from vanishing.
 */
package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Routes a task result to emitter by mode: 0 emits task.getResult(), 1 emits it as a Uri, any other emits
 * task.isSuccessful() as a Boolean.
 */
public final class TaskEmitterAdapter implements OnCompleteListener {
    /**
     * Set at construction. Modes 0 and 1 have their own cases; any other value, such as 2, goes to
     * default.
     */
    public final int mode;
    public final SingleEmitter emitter;

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                SingleEmitter emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Exception exception;
                // Mode 0 has three outcomes. Success with a result calls onSuccess. Success with a
                // null result gives a NullPointerException error. Failure passes on the task's
                // exception.
                if (task.isSuccessful()) {
                    // A true task.isSuccessful() with a null task.getResult() is reported as a NullPointerException
                    // error.
                    if (task.getResult() != null) {
                        Object result = task.getResult();
                        ((SingleEmitter) emitter).onSuccess(result);
                        return;
                    }
                    exception = new NullPointerException();
                } else if (task.getException() == null) {
                    exception = new Exception("Error");
                } else {
                    exception = task.getException();
                    Intrinsics.checkNotNull(exception);
                }
                // When tryOnError returns false, the exception is handed to RxJavaPlugins.onError.
                if (!((SingleEmitter) emitter).tryOnError(exception)) {
                    RxJavaPlugins.onError(exception);
                }
                return;
            }
            case 1: {
                Map<String, Uri> map = StorageUrlResolver.cache;
                SingleEmitter emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // Modes 1 and 2 decide by task.getException() alone, not by task.isSuccessful().
                if (task.getException() == null) {
                    // A result that is not a Uri makes this cast throw inside the listener. A null
                    // result passes the cast, and RxJava's onSuccess then turns it into a
                    // NullPointerException error.
                    Uri result = (Uri) task.getResult();
                    ((SingleEmitter) emitter).onSuccess(result);
                    return;
                }
                Exception exception = task.getException();
                Intrinsics.checkNotNull(exception);
                if (((SingleEmitter) emitter).tryOnError(exception)) {
                    return;
                } else {
                    RxJavaPlugins.onError(exception);
                    return;
                }
            }
            default: {
                SingleEmitter emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                if (task.getException() == null) {
                    // This branch is reached only when there is no exception. A task that finished
                    // without success and without an exception therefore emits false instead of an
                    // error.
                    Boolean successful = task.isSuccessful();
                    ((SingleEmitter) emitter).onSuccess(successful);
                    return;
                }
                Exception exception = task.getException();
                Intrinsics.checkNotNull(exception);
                // The fallback matches the other modes, so an error arriving after disposal still
                // reaches the global handler.
                if (((SingleEmitter) emitter).tryOnError(exception)) {
                    return;
                } else {
                    RxJavaPlugins.onError(exception);
                    return;
                }
            }
        }
    }

    /**
     * mode is fixed here, and onComplete never changes it.
     */
    public TaskEmitterAdapter(SingleEmitter emitter, int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }
}
