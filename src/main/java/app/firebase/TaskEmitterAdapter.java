package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a task result to emitter by mode: 0 emits task.getResult(), 1 emits it as a Uri, any other emits
 * task.isSuccessful() as a Boolean.
 */
public final class TaskEmitterAdapter implements OnCompleteListener {
    public final int mode;
    public final vh.r_2 emitter;

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                vh.r_2 emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Exception exception;
                if (task.isSuccessful()) {
                    // A true task.isSuccessful() with a null task.getResult() is reported as a NullPointerException
                    // error.
                    if (task.getResult() != null) {
                        Object result = task.getResult();
                        ((hi.a_2.a_3) emitter).a(result);
                        return;
                    }
                    exception = new NullPointerException();
                } else if (task.getException() == null) {
                    exception = new Exception("Error");
                } else {
                    exception = task.getException();
                    Intrinsics.checkNotNull(exception);
                }
                // When b() returns false, the exception is handed to li.a_2.c.
                if (!((hi.a_2.a_3) emitter).b(exception)) {
                    li.a_2.c(exception);
                }
                return;
            }
            case 1: {
                Map<String, Uri> map = StorageUrlResolver.cache;
                vh.r_2 emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // Modes 1 and 2 decide by task.getException() alone, not by task.isSuccessful().
                if (task.getException() == null) {
                    Uri result = (Uri) task.getResult();
                    ((hi.a_2.a_3) emitter).a(result);
                    return;
                }
                Exception exception = task.getException();
                Intrinsics.checkNotNull(exception);
                if (((hi.a_2.a_3) emitter).b(exception)) {
                    return;
                } else {
                    li.a_2.c(exception);
                    return;
                }
            }
            default: {
                vh.r_2 emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                if (task.getException() == null) {
                    Boolean successful = task.isSuccessful();
                    ((hi.a_2.a_3) emitter).a(successful);
                    return;
                }
                Exception exception = task.getException();
                Intrinsics.checkNotNull(exception);
                if (((hi.a_2.a_3) emitter).b(exception)) {
                    return;
                } else {
                    li.a_2.c(exception);
                    return;
                }
            }
        }
    }

    public TaskEmitterAdapter(vh.r_2 emitter, int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }
}
