package app.player.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

/**
 * This {@link android.view.View.OnKeyListener} listens for D-pad left and right presses,
 * delays the next progress update and reports the seek bar position as the start of a seek.
 */
public final class SeekKeyListener implements android.view.View.OnKeyListener {
    public final Handler handler;
    public final Runnable progressRunnable;
    public final PlayerControls owner;

    public SeekKeyListener(Handler handler, Runnable progressRunnable, PlayerControls owner) {
        this.handler = handler;
        this.progressRunnable = progressRunnable;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Handler handler = this.handler;
        Runnable progressRunnable = this.progressRunnable;
        PlayerControls owner = this.owner;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                handler.removeCallbacks(progressRunnable);
                // Pushes the next progress update back by 1 s so the bar does not jump back while
                // the key is held.
                handler.postDelayed(progressRunnable, (long)1000);
                // The key listener runs before the seek bar handles the key, so this reports the
                // position before the step.
                owner.controller.onSeekStart(owner.binding.seekBar.getProgress());
            }
        }

        // Returning false lets the seek bar still handle the key and move itself.
        return false;
    }
}
