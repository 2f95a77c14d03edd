package player;

import android.view.View;

import app.metadata.VideoConfiguration;

/**
 * A video player as the player screen drives it: it plays the source of a
 * {@link VideoConfiguration} and reports what happens to its {@link PlayerListener}s.
 */
public abstract class ContentPlayer {
    /**
     * Set on the first ready state; the four track flags are known from then on and say which
     * track dialogs have something to offer.
     */
    public boolean ready;
    public boolean hasQualityTrack;
    public boolean hasSubtitleTrack;
    public boolean hasAudioTrack;
    public boolean hasCameraTrack;

    public abstract void prepareSource();

    public abstract void play();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public abstract long getBufferedPosition();

    public abstract void setFullscreen(boolean fullscreen);

    public abstract boolean isFullscreen();

    public abstract void showQualityDialog();

    public abstract void showAudioDialog();

    public abstract void showCameraDialog();

    public abstract void showSubtitleDialog();

    public abstract void release();

    public abstract void setVideoConfig(VideoConfiguration videoConfiguration);

    public abstract void addListener(PlayerListener listener);

    public abstract View getView();

    public abstract String getName();
}
