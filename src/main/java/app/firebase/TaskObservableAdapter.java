package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * f attaches TaskEmitterAdapter in mode 1; j attaches TaskResultCallback in mode 0.
 */
public final class TaskObservableAdapter implements vh.d_2, vh.t_2 {
    public final ad.i_2 task;

    public TaskObservableAdapter(ad.i_2 task, int mode) {
        this.task = task;
    }

    @Override
    public void f(vh.r_2 emitter) {
        ad.i_2 task = this.task;
        Map<String, Uri> map = StorageUrlResolver.cache;
        Intrinsics.checkNotNullParameter(task, "$this_toObservable");
        task.b(new TaskEmitterAdapter(emitter, 1));
    }

    @Override
    public void j(vh.b_2 emitter) {
        ad.i_2 task = this.task;
        Intrinsics.checkNotNullParameter(task, "$this_toCompletable");
        task.b(new TaskResultCallback(emitter));
    }
}
