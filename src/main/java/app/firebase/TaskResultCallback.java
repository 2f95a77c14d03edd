package app.firebase;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor fixes the mode: 0 for a vh.b_2 target, 1 for a MainActivity.
 */
public final class TaskResultCallback implements ad.d_2<Void> {
    public final int mode;
    public final Object target;

    public TaskResultCallback(vh.b_2 emitter) {
        this.mode = 0;
        this.target = emitter;
    }

    public TaskResultCallback(Activity mainActivity) {
        this.mode = 1;
        this.target = mainActivity;
    }

    @Override
    public final void f(ad.i_2 task) {
        switch (this.mode) {
            case 0: {
                vh.b_2 emitter = (vh.b_2) this.target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // A true task.p() calls a(); otherwise b() gets task.k(), or a plain
                // Exception("Error") when that is null.
                if (task.p()) {
                    ((ei.a_2.a_3) emitter).a();
                } else {
                    Exception exception;
                    if (task.k() == null) {
                        exception = new Exception("Error");
                    } else {
                        exception = task.k();
                        Intrinsics.checkNotNull(exception);
                    }
                    ((ei.a_2.a_3) emitter).b(exception);
                }
                return;
            }
            default:
                Activity mainActivity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only a true task.p() restarts the app; otherwise nothing happens.
                if (task.p()) {
                    Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage(mainActivity.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    if (launchIntentForPackage != null) {
                        // CLEAR_TASK together with NEW_TASK clears the existing task so the launch
                        // activity starts fresh before this one finishes.
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    mainActivity.startActivity(launchIntentForPackage);
                    mainActivity.finish();
                    return;
                }
                return;
        }
    }
}
