package app.firebase;

import kotlin.jvm.internal.Intrinsics;

public final class TaskSingleAdapter implements vh.t_2, vh.j_2 {
    public final ad.i_2 task;

    public TaskSingleAdapter(ad.i_2 taskObject, int mode) {
        this.task = taskObject;
    }

    @Override
    public void f(vh.r_2 emitter) {
        ad.i_2 task = this.task;
        Intrinsics.checkNotNullParameter(task, "$this_toSingle");
        // Mode 2 emits task.p() as a Boolean unless task.k() is non-null.
        task.b(new TaskEmitterAdapter(emitter, 2));
    }

    @Override
    public void f(vh.h_2 emitter) {
        // Mode 0: a Maybe of the task's result.
        task.b(new SingleEmitterAdapter(emitter));
    }
}
