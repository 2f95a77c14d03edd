package app.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null result calls s.a(), a non-null one calls s.d(value), and failure calls a() on the emitter.
 */
public final class SingleEmitterAdapter implements OnCompleteListener {
    public final vh.h_2 emitter;

    @Override
    public final void onComplete(Task task) {
        vh.h_2 emitter = this.emitter;
        ai.b_2 disposed = ai.b_2.DISPOSED;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        if (task.isSuccessful()) {
            if (task.getResult() == null) {
                fi.b_2.a_2 maybeEmitter = (fi.b_2.a_2) emitter;
                // getAndSet(disposed) lets only the first caller emit; the previous value's f()
                // runs afterwards, even if emitting throws.
                if (maybeEmitter.get() != disposed) {
                    xh.b_2 andSet = (xh.b_2) maybeEmitter.getAndSet(disposed);
                    if (andSet != disposed) {
                        try {
                            maybeEmitter.s.a();
                        } finally {
                            if (andSet != null) {
                                andSet.f();
                            }
                        }
                    }
                }
            } else {
                Object value = task.getResult();
                fi.b_2.a_2 maybeEmitter = (fi.b_2.a_2) emitter;
                if (maybeEmitter.get() != disposed) {
                    xh.b_2 andSet = (xh.b_2) maybeEmitter.getAndSet(disposed);
                    if (andSet != disposed) {
                        try {
                            if (value == null) {
                                maybeEmitter.s.c(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                maybeEmitter.s.d(value);
                            }
                        } finally {
                            if (andSet != null) {
                                andSet.f();
                            }
                        }
                    }
                }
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
            ((fi.b_2.a_2) emitter).a(exception);
        }
    }

    public SingleEmitterAdapter(vh.h_2 emitter) {
        this.emitter = emitter;
    }
}
