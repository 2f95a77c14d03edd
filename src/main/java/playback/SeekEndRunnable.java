package playback;

import app.player.ui.PlayerControls;

/**
 * Runs 1 s after the last D-pad seek key: the seek ends at the seek bar's position.
 */
public final class SeekEndRunnable implements Runnable {
    public final PlayerControls owner;

    public SeekEndRunnable(PlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.onSeekEnd(owner.binding.seekBar.getProgress());
    }
}
