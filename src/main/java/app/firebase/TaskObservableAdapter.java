/*
 * Subscribe step for both a Single and a Completable over one Task. Subscribing attaches a
 * listener that settles the given emitter when the task finishes. The Single path uses
 * TaskEmitterAdapter in mode 1, so its value is the task result cast to Uri. The Completable path
 * uses TaskResultCallback, which only reports success or the task's exception.
 */
package app.firebase;

import android.net.Uri;

import app.channels.StorageUrlResolver;

import com.google.android.gms.tasks.Task;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TaskObservableAdapter implements CompletableOnSubscribe, SingleOnSubscribe {
    public final Task task;

    public TaskObservableAdapter(Task task, int mode) {
        this.task = task;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Task task = this.task;
        Map<String, Uri> map = StorageUrlResolver.cache;
        Intrinsics.checkNotNullParameter(task, "$this_toObservable");
        // Each subscription adds another listener. A Task also calls a listener added after it has
        // finished, so a late subscriber is still settled.
        task.addOnCompleteListener(new TaskEmitterAdapter(emitter, 1));
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Task task = this.task;
        Intrinsics.checkNotNullParameter(task, "$this_toCompletable");
        // Which TaskResultCallback behaviour runs depends on its constructor, and the
        // CompletableEmitter constructor selects mode 0.
        task.addOnCompleteListener(new TaskResultCallback(emitter));
    }
}
