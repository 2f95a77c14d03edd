// Shrunk name of play-services-tasks' task implementation: hands every call on to the library Task it wraps.
package ad;

import android.app.Activity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class z_2<T> extends i_2<T> {
    public final Task<T> task;

    public z_2(Task<T> task) {
        this.task = task;
    }

    @Override public Task<T> addOnCanceledListener(OnCanceledListener l) { return task.addOnCanceledListener(l); }
    @Override public Task<T> addOnCanceledListener(Activity a, OnCanceledListener l) { return task.addOnCanceledListener(a, l); }
    @Override public Task<T> addOnCanceledListener(Executor e, OnCanceledListener l) { return task.addOnCanceledListener(e, l); }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { return task.addOnCompleteListener(l); }
    @Override public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { return task.addOnCompleteListener(a, l); }
    @Override public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { return task.addOnCompleteListener(e, l); }
    @Override public Task<T> addOnFailureListener(OnFailureListener l) { return task.addOnFailureListener(l); }
    @Override public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { return task.addOnFailureListener(a, l); }
    @Override public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { return task.addOnFailureListener(e, l); }
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { return task.addOnSuccessListener(l); }
    @Override public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { return task.addOnSuccessListener(a, l); }
    @Override public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { return task.addOnSuccessListener(e, l); }
    @Override public <R> Task<R> continueWith(Continuation<T, R> c) { return task.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<T, R> c) { return task.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<T, Task<R>> c) { return task.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<T, Task<R>> c) { return task.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> c) { return task.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<T, R> c) { return task.onSuccessTask(e, c); }
    @Override public Exception getException() { return task.getException(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
