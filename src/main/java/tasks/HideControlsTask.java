package tasks;

import app.player.ui.PlaybackPresenter;

/**
 * The controls' auto-hide, run 8 s after the last interaction: it hides them while the player
 * plays.
 */
public final class HideControlsTask implements Runnable {
    public final PlaybackPresenter presenter;

    public HideControlsTask(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.player != null && presenter.player.isPlaying()) {
            presenter.controls.setShowing(false);
        }
    }
}
