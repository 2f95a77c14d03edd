package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import com.google.android.gms.tasks.Task;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * f attaches TaskEmitterAdapter in mode 1; j attaches TaskResultCallback in mode 0.
 */
public final class TaskObservableAdapter implements vh.d_2, vh.t_2 {
    public final Task task;

    public TaskObservableAdapter(Task task, int mode) {
        this.task = task;
    }

    @Override
    public void f(vh.r_2 emitter) {
        Task task = this.task;
        Map<String, Uri> map = StorageUrlResolver.cache;
        Intrinsics.checkNotNullParameter(task, "$this_toObservable");
        task.addOnCompleteListener(new TaskEmitterAdapter(emitter, 1));
    }

    @Override
    public void j(vh.b_2 emitter) {
        Task task = this.task;
        Intrinsics.checkNotNullParameter(task, "$this_toCompletable");
        task.addOnCompleteListener(new TaskResultCallback(emitter));
    }
}
