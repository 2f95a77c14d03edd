package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a task result to emitter by mode: 0 emits task.l(), 1 emits it as a Uri, any other emits
 * task.p() as a Boolean.
 */
public final class TaskEmitterAdapter implements ad.d_2 {
    public final int mode;
    public final vh.r_2 emitter;

    @Override
    public final void f(ad.i_2 task) {
        switch (this.mode) {
            case 0: {
                vh.r_2 emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Exception exception;
                if (task.p()) {
                    // A true task.p() with a null task.l() is reported as a NullPointerException
                    // error.
                    if (task.l() != null) {
                        Object result = task.l();
                        ((hi.a_2.a_3) emitter).a(result);
                        return;
                    }
                    exception = new NullPointerException();
                } else if (task.k() == null) {
                    exception = new Exception("Error");
                } else {
                    exception = task.k();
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
                // Modes 1 and 2 decide by task.k() alone, not by task.p().
                if (task.k() == null) {
                    Uri result = (Uri) task.l();
                    ((hi.a_2.a_3) emitter).a(result);
                    return;
                }
                Exception exception = task.k();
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
                if (task.k() == null) {
                    Boolean successful = task.p();
                    ((hi.a_2.a_3) emitter).a(successful);
                    return;
                }
                Exception exception = task.k();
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
