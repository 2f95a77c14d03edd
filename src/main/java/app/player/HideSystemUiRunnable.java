package app.player;

import app.ui.FullscreenActivity;

/**
 * Hides the system bars again after they came back in fullscreen.
 */
public final class HideSystemUiRunnable implements Runnable {
    public final FullscreenActivity activity;

    public HideSystemUiRunnable(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideSystemUi();
    }
}
