/*
 * OnCompleteListener<Void> whose behaviour the constructor chooses by storing a mode and a target.
 * One behaviour settles a CompletableEmitter: it completes when the task succeeds and errors
 * otherwise. The other relaunches the Activity's app from its launch intent after a successful
 * task and finishes the Activity. onComplete casts target back to the type that its mode implies.
 */
package app.firebase;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;

/**
 * The constructor fixes the mode: 0 for a CompletableEmitter target, 1 for a MainActivity.
 */
public final class TaskResultCallback implements OnCompleteListener<Void> {
    /**
     * Only 0 has its own case; 1 is handled by default.
     */
    public final int mode;
    public final Object target;

    public TaskResultCallback(CompletableEmitter emitter) {
        this.mode = 0;
        this.target = emitter;
    }

    public TaskResultCallback(Activity mainActivity) {
        this.mode = 1;
        this.target = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                // This cast matches the target because only the CompletableEmitter constructor
                // sets mode 0.
                CompletableEmitter emitter = (CompletableEmitter) this.target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // A true task.isSuccessful() calls onComplete(); otherwise onError() gets task.getException(), or a plain
                // Exception("Error") when that is null.
                if (task.isSuccessful()) {
                    ((CompletableEmitter) emitter).onComplete();
                } else {
                    Exception exception;
                    if (task.getException() == null) {
                        exception = new Exception("Error");
                    } else {
                        exception = task.getException();
                        // checkNotNullParameter and checkNotNull throw if their argument is null.
                        // Here the null case was ruled out just above.
                        Intrinsics.checkNotNull(exception);
                    }
                    ((CompletableEmitter) emitter).onError(exception);
                }
                return;
            }
            default:
                Activity mainActivity = (Activity) this.target;
                // The cast matches the target because only the Activity constructor sets mode 1.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only a true task.isSuccessful() restarts the app; otherwise nothing happens.
                if (task.isSuccessful()) {
                    // getLaunchIntentForPackage may return null, and then both flag steps are
                    // skipped.
                    Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage(mainActivity.getPackageName());
                    if (launchIntentForPackage != null) {
                        // NEW_TASK and CLEAR_TOP, together with the CLEAR_TASK added next, start
                        // the launcher activity in a fresh task once the existing task is cleared.
                        // The app therefore comes back from its entry point.
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    mainActivity.startActivity(launchIntentForPackage);
                    // finish ends this Activity once the relaunch has been requested.
                    mainActivity.finish();
                    return;
                }
                return;
        }
    }
}
