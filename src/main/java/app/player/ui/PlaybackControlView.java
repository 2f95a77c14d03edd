/*
 * Declares the view side of the playback controls: a presenter such as PlaybackPresenter pushes
 * player state into it through the setters and reads isShowing and isPlaybackEnded back to decide
 * how user input is handled.
 */
package app.player.ui;

import android.view.View;

import player.ContentPlayer;

/**
 * An abstract class that manages the state of a "Playback Controls" widget.
 */
public abstract class PlaybackControlView {
    /**
     * Stays -1 until PlaybackPresenter copies the player's duration in here when the player
     * reports state 5.
     */
    public long duration = -1;

    public abstract void addListener(BaseController.ControlListener listener);

    public abstract void setPlayer(ContentPlayer player);

    public abstract View getView();

    public abstract boolean isPlaybackEnded();

    public abstract boolean isShowing();

    public abstract void showSettings();

    public abstract void setShowing(boolean visible);

    public abstract void reset();

    public abstract void setEnded(boolean ended);

    public abstract void setZoomed(boolean zoomed);

    public abstract void setQualityAvailable(boolean available);

    public abstract void setAudioAvailable(boolean available);

    public abstract void setSubtitlesAvailable(boolean available);

    public abstract void setCameraAvailable(boolean available);

    /**
     * PlaybackPresenter passes the buffered position here as a percent of the duration, 0 to 100.
     */
    public abstract void setProgress(int progress);

    /**
     * The elapsed position as a percent of the duration; PlaybackPresenter skips this call while a
     * seek drag is in progress.
     */
    public abstract void setSeekProgress(int progress);

    public abstract void setElapsedText(String elapsedTime);

    public abstract void setRemainingText(String remainingTime);

    public abstract void setExpanded(boolean expanded);

    public abstract void setControlsEnabled(boolean enabled);

    public abstract void setPlaying(boolean playing);
}
