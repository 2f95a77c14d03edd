/*
 * Re-hides the system bars after they reappear. Whenever the new visibility lacks the fullscreen
 * flag, it queues the activity's hideRunnable on hideHandler.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullscreenActivity activity;

    public SystemUiVisibilityListener(FullscreenActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        FullscreenActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The bars came back: schedule hiding them again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Each call queues another 3000 ms post, so repeated changes can stack posts.
            // showSystemUi removes every pending one.
            activity.hideHandler.postDelayed(activity.hideRunnable, 3000L);
        }
    }
}
