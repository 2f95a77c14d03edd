package app.player.ui;

import java.util.List;

import player.ContentPlayer;

/**
 * What the on-screen controls drive: PlayerControls reports clicks, seeks and focus here, and the
 * controller plays them on its {@link ContentPlayer} and reports them to its listeners as control
 * codes.
 */
public abstract class BaseController {

    public abstract void addListener(ControlListener listener);

    public abstract void setPlayer(ContentPlayer player);

    public abstract void setControls(PlaybackControlView controls);

    public abstract void onDetach();

    public abstract void onInteraction();

    public abstract void onPlayPauseToggle();

    public abstract void onSettingsClick();

    public abstract void onZoomToggle();

    public abstract void onRewind();

    public abstract void onFastForward();

    public abstract void onExoClicked();

    public abstract void onFullscreenToggle();

    public abstract void onToggleControls();

    public abstract void onSeekStart(int percentComplete);

    public abstract void onSeekEnd(int percentComplete);

    /** The four items of the settings menu, in menu order. */
    public abstract void onQualityOption();

    public abstract void onAudioOption();

    public abstract void onSubtitlesOption();

    public abstract void onCameraOption();

    /**
     * Receives the control codes: 1, 3, 4 and 2 the settings items in menu order, 5 and 6
     * expanded on and off, 7 zoom, 8 the exo button, 9 pause, 10 play, 11 and 12 back and forward
     * 10 s, 13 and 14 seek start and end (with the position), 15 settings, 16 controls toggled.
     */
    public interface ControlListener {
        void onPlaybackEvent(int event, List<ContentItem> items);

        /** A value of a control code: 1 the seek start position, 2 the seek end position, in ms. */
        final class ContentItem {
            public final int type;
            public final float value;

            public ContentItem(int type, float value) {
                this.type = type;
                this.value = value;
            }
        }
    }
}
