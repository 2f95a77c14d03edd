/*
 * Subscribe step for a Single or a Maybe over one Task. The Single path adds a TaskEmitterAdapter
 * that succeeds with whether the task succeeded. The Maybe path adds a SingleEmitterAdapter, which
 * completes empty when the result is null. Each subscription attaches its own listener.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TaskSingleAdapter implements SingleOnSubscribe, MaybeOnSubscribe {
    public final Task task;

    public TaskSingleAdapter(Task taskObject, int mode) {
        this.task = taskObject;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Task task = this.task;
        // checkNotNullParameter throws if task is null, before any listener is added.
        Intrinsics.checkNotNullParameter(task, "$this_toSingle");
        // Mode 2 emits task.isSuccessful() as a Boolean unless task.getException() is non-null.
        task.addOnCompleteListener(new TaskEmitterAdapter(emitter, 2));
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        // Mode 0: a Maybe of the task's result.
        task.addOnCompleteListener(new SingleEmitterAdapter(emitter));
    }
}
