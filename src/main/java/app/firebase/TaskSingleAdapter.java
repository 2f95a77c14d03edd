package app.firebase;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSingleAdapter implements vh.t_2, vh.j_2 {
    public final Task task;

    public TaskSingleAdapter(Task taskObject, int mode) {
        this.task = taskObject;
    }

    @Override
    public void f(vh.r_2 emitter) {
        Task task = this.task;
        Intrinsics.checkNotNullParameter(task, "$this_toSingle");
        // Mode 2 emits task.isSuccessful() as a Boolean unless task.getException() is non-null.
        task.addOnCompleteListener(new TaskEmitterAdapter(emitter, 2));
    }

    @Override
    public void f(vh.h_2 emitter) {
        // Mode 0: a Maybe of the task's result.
        task.addOnCompleteListener(new SingleEmitterAdapter(emitter));
    }
}
