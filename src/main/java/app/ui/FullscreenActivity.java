/*
 * Base activity that hides and restores the system bars around the isFullscreen flag. On older
 * platforms hideSystemUi also registers a listener that queues hideRunnable on hideHandler when
 * the bars reappear. showSystemUi shows the bars, cancels any queued re-hide and clears the flag,
 * and Back while fullscreen does only that. isFullscreen is never set to true here, so
 * restoreLayout and the Back handling depend on it being set elsewhere.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.player.HideSystemUiRunnable;
import kotlin.jvm.internal.Intrinsics;

public abstract class FullscreenActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Read by restoreLayout and onBackPressed. In this class only showSystemUi writes it, and only
     * to false.
     */
    public boolean isFullscreen;
    /**
     * Bound to the main looper, so the delayed re-hide runs on the UI thread.
     */
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new HideSystemUiRunnable(this);

    public final void hideSystemUi() {
        // API 30 and later hide only the status bars. Older versions set the
        // fullscreen, hide-navigation and sticky immersive flags, and watch for the bars coming back.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars());
            }
            return;
        }
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    public final void showSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.statusBars());
            }
        } else {
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }
        // Cancels any re-hide queued by SystemUiVisibilityListener, so the bars do not vanish
        // again soon after being shown.
        this.hideHandler.removeCallbacks(this.hideRunnable);
        this.isFullscreen = false;
    }

    /**
     * Back from picture-in-picture: the system bars follow the fullscreen flag again.
     */
    public final void restoreLayout() {
        if (this.isFullscreen) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
    }

    @Override
    public void onBackPressed() {
        // While isFullscreen is set, Back only restores the bars.
        if (this.isFullscreen) {
            showSystemUi();
        } else {
            super.onBackPressed();
        }
    }
}
