/*
 * Sits between a ContentPlayer and a PlaybackControlView: user actions arrive through the
 * BaseController callbacks, go on to the player, and are reported to every registered
 * ControlListener as a numeric code, while onPlayerEvent turns player state codes into view
 * updates. One main-thread Handler carries two jobs: hideTask, posted 8000 ms after the latest
 * action and rescheduled or cancelled by most callbacks, and progressUpdater, first posted on
 * state 5, which then reposts itself every second. setPlayer and setControls must both run before
 * events arrive, since many callbacks use controls without a null check; onDetach removes both
 * jobs.
 */
package app.player.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import player.ContentPlayer;
import player.PlayerListener;
import tasks.HideControlsTask;

/**
 * A {@link PlayerListener} that controls a {@link PlaybackControlView}. Contains logic on which
 * buttons are shown and which can be interacted with depending on the player state.
 */
public final class PlaybackPresenter extends BaseController implements PlayerListener {

    /**
     * Notified by notifyListeners; addListener skips a listener that is already present, as judged
     * by equals.
     */
    public final List<ControlListener> listeners = new ArrayList<>();

    /**
     * Bound to the main looper, so hideTask and progressUpdater both run on the UI thread, where
     * the controls can be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideTask = new HideControlsTask(this);
    /** A task that runs once every second and, while playback is active, updates the progress
     * bar and the elapsed and remaining time. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // While paused or before a player is set, nothing is updated, but the task still
            // reposts itself below, so the loop keeps ticking until onDetach removes it.
            if (player != null && player.isPlaying()) {
                long duration = player == null ? 1 : player.getDuration();
                long elapsed = player == null ? 0 : player.getCurrentPosition();
                long buffered = player == null ? 0 : player.getBufferedPosition();
                // Converts milliseconds to percent: for a 200000 ms duration the scale is 0.0005,
                // so 50000 ms elapsed gives seek progress 25.
                double scale = 100.0 / duration;
                // Skipped during a drag so the thumb the user is moving is not overwritten;
                // onSeekStart and onSeekEnd toggle seeking.
                if (!seeking) {
                    controls.setSeekProgress((int) (elapsed * scale));
                }

                controls.setProgress((int) (buffered * scale));
                controls.setElapsedText(formatTime(elapsed, false));
                // Remaining time is formatted with the negative flag, so 95000 ms left shows as
                // -01:35.
                controls.setRemainingText(formatTime(duration - elapsed, true));
            }

            handler.postDelayed(this, 1000);
        }
    };

    public ContentPlayer player;
    public PlaybackControlView controls;
    public boolean expanded;

    public boolean seeking;

    @Override
    public void addListener(ControlListener listener) {
        if (!listeners.contains(listener)) {
            // A fresh list iterator starts before the first element, so each new listener is
            // inserted at the front and later registrations are notified first.
            listeners.listIterator().add(listener);
        }
    }

    @Override
    public void setPlayer(ContentPlayer player) {
        this.player = player;
        // Registers this presenter so the player's state changes reach onPlayerEvent.
        this.player.addListener(this);
    }

    @Override
    public void setControls(PlaybackControlView controls) {
        this.controls = controls;
    }

    @Override
    public void onDetach() {
        handler.removeCallbacks(hideTask);
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onInteraction() {
        // Set the controls to be hidden after some time
        scheduleHide();
    }


    /**
     * The option actions each report a fixed code with no items: 1 quality, 2 camera, 3 audio, 4
     * subtitles, 7 zoom, 11 rewind, 12 fast forward, 15 settings.
     */
    @Override
    public void onQualityOption() {
        notifyListeners(1, EmptyList.INSTANCE);
        if (player != null) {
            player.showQualityDialog();
        }
        scheduleHide();
    }

    @Override
    public void onAudioOption() {
        notifyListeners(3, EmptyList.INSTANCE);
        if (player != null) {
            player.showAudioDialog();
        }
        scheduleHide();
    }

    @Override
    public void onSubtitlesOption() {
        notifyListeners(4, EmptyList.INSTANCE);
        if (player != null) {
            player.showSubtitleDialog();
        }
        scheduleHide();
    }

    @Override
    public void onRewind() {
        notifyListeners(11, EmptyList.INSTANCE);
        Long progress = (player == null ? null : player.getCurrentPosition());
        // Rewinds only when more than 10 seconds have played: at 25000 ms it seeks to 15000, while
        // at 8000 ms nothing happens rather than clamping to 0.
        if (progress != null && progress > 10000 ) {
            if (player != null) {
                player.seekTo(progress - 10000);
            }
        }

        scheduleHide();
    }

    @Override
    public void onZoomToggle() {
        notifyListeners(7, EmptyList.INSTANCE);
        if (player != null) {
            // Only flips the player's fullscreen flag; the view's zoom state follows states 11 and
            // 12 in onPlayerEvent.
            player.setFullscreen(!(player == null ? false : player.isFullscreen()));
        }

        scheduleHide();
    }

    @Override
    public void onSettingsClick() {
        controls.showSettings();
        notifyListeners(15, EmptyList.INSTANCE);
        scheduleHide();
    }

    @Override
    public void onFastForward() {
        notifyListeners(12, EmptyList.INSTANCE);

        // Skips ahead 10 seconds only if that stays short of the end: with a 60000 ms duration,
        // 45000 ms seeks to 55000, while 52000 ms does nothing.
        long progress = (player == null ? 0 : player.getCurrentPosition()) + 10000;
        if (progress < (player == null ? 0 : player.getDuration())) {
            if (player != null) {
                player.seekTo(progress);
            }
        }
        scheduleHide();
    }

    @Override
    public void onPlayPauseToggle() {
        // Pausing reports code 9 and cancels the pending hide without rescheduling it, so no hide
        // is pending while paused.
        if (player != null && player.isPlaying()) {
            notifyListeners(9, EmptyList.INSTANCE);
            if (player != null) {
                player.pause();
            }
            handler.removeCallbacks(hideTask);
        } else {
            // Once playback has ended, play restarts from position 0; both branches report code
            // 10.
            if (controls.isPlaybackEnded()) {
                notifyListeners(10, EmptyList.INSTANCE);
                if (player != null) {
                    player.seekTo(0);
                }
                if (player != null) {
                    player.play();
                }
            } else {
                notifyListeners(10, EmptyList.INSTANCE);
                if (player != null) {
                    player.play();
                }
            }
            scheduleHide();
        }
    }

    @Override
    public void onFullscreenToggle() {
        // Touches neither the player nor the hide timer; it only flips the local expanded flag and
        // reports 5 when expanding and 6 when collapsing.
        expanded = !expanded;
        controls.setExpanded(expanded);

        int controlCode = expanded ? 5 : 6;
        notifyListeners(controlCode, EmptyList.INSTANCE);
    }


    @Override
    public void onCameraOption() {
        notifyListeners(2, EmptyList.INSTANCE);
        if (player != null) {
            player.showCameraDialog();
        }
        scheduleHide();
    }

    @Override
    public void onToggleControls() {
        notifyListeners(16, EmptyList.INSTANCE);

        // Code 16 is always reported, but toggling only acts while playing: showing starts a fresh
        // 8 second hide wait, and hiding cancels it.
        if (player != null && player.isPlaying()) {
            if (controls.isShowing()) {
                handler.removeCallbacks(hideTask);
                controls.setShowing(false);
            } else {
                controls.setShowing(true);
                scheduleHide();
            }
        }
    }

    @Override
    public void onSeekStart(int percentComplete) {
        Long duration = (player == null ? null : player.getDuration());
        if (duration != null && duration > 0) {
            // Converts percent to milliseconds: 40 percent of 250000 ms is 100000, sent as a type
            // 1 item.
            float position = (duration / 100f) * percentComplete;
            notifyListeners(13,
                    CollectionsKt.listOf(new ControlListener
                    .ContentItem(1, position)));
        } else {
            notifyListeners(13, EmptyList.INSTANCE);
        }
        // Pauses seek-bar updates in progressUpdater and cancels the hide for the length of the
        // drag.
        seeking = true;

        handler.removeCallbacks(hideTask);
    }

    @Override
    public void onSeekEnd(int percentComplete) {
        Long duration = (player == null ? null : player.getDuration());
        if (duration != null && duration > 0) {
            float position = (duration / 100f) * percentComplete;
            if (player != null) {
                // The player moves only at the end of a drag; the same position goes to listeners
                // as a type 2 item, and without a known duration code 14 is sent with no items.
                player.seekTo((long)position);
            }
            notifyListeners(14,
                    CollectionsKt.listOf(new ControlListener
                            .ContentItem(2, position)));
        } else {
            notifyListeners(14, EmptyList.INSTANCE);
        }
        seeking = false;
        handler.postDelayed(hideTask, 8000);
    }

    @Override
    public void onExoClicked() {
        notifyListeners(8, EmptyList.INSTANCE);
    }

    @Override
    public void onPlayerEvent(ContentPlayer player, int state, List<PlayerListener.PlayerCommand> params) {
        // Only states 1 and 3 cancel a pending hide of the controls
        switch (state) {
            // State 1 marks the end of playback: the ended flag makes the next play toggle restart
            // from 0, and the controls are shown.
            case 1: {
                controls.setPlaying(false);
                controls.setEnded(true);
                controls.setShowing(true);
                break;
            }
            case 2: {
                controls.setPlaying(true);
                controls.setEnded(false);
                controls.setShowing(true);
                // Returning here skips the removal below, which would cancel the hide just posted.
                handler.postDelayed(hideTask, 8000);
                return;
            }

            case 3:
                controls.setPlaying(false);
                break;

            case 5: {
                controls.setQualityAvailable(player.hasQualityTrack);
                controls.setAudioAvailable(player.hasAudioTrack);
                controls.setSubtitlesAvailable(player.hasSubtitleTrack);
                controls.setCameraAvailable(player.hasCameraTrack);
                controls.setControlsEnabled(true);
                controls.duration = player.getDuration();
                // Starts the once-a-second progress loop after the track flags and duration have
                // been copied into the view.
                handler.post(progressUpdater);
                return;
            }

            case 11:
                controls.setZoomed(true);
                return;

            case 12:
                controls.setZoomed(false);
                return;

            case 7:
                controls.setControlsEnabled(false);
                return;

            // Every state other than 1 and 3 returns before reaching the cancel below.
            default:
                return;
        }

        handler.removeCallbacks(hideTask);
    }


    public final String formatTime(long timeMs, boolean negative) {
        // Zero and negative times render as --:--.
        if (timeMs < 1) {
            return "--:--";
        }

        // Split by modulo, so 3725000 ms gives 1 hour, 2 minutes and 5 seconds and formats as
        // 1:02:05; whole days fall away in the modulo on hours.
        long seconds = (timeMs % 60000) / 1000;
        long minutes = (timeMs % 3600000) / 60000;
        long hours = (timeMs % 86400000) / 3600000;
        String result;

        if (hours > 0 ) {
            result = String.format(
                    negative ? "-%d:%02d:%02d" : "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            result = String.format(
                    negative ? "-%02d:%02d" : "%02d:%02d", minutes, seconds);
        }
        return result;
    }

    public final void scheduleHide() {
        // Removing first keeps a single pending hide, so each interaction restarts the 8 second
        // wait instead of adding another.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 8000);
    }

    public final void notifyListeners(int code, List<ControlListener.ContentItem> items) {
        // Every listener gets the same items list; codes 13 and 14 may carry one ContentItem, all
        // other codes an empty list.
        for (ControlListener listener : listeners) {
            listener.onPlaybackEvent(code, items);
        }
    }
}
