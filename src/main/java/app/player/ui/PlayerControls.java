/*
 * Builds the video player's on-screen control bar from an inflated binding and forwards every
 * button click, seek gesture, focus gain and settings-menu pick to the BaseController it is given.
 * The controller drives the view back through the overridden setters: play state, end state, zoom,
 * progress, time text and which settings options exist. Visibility is tracked in controlsShown,
 * and the slide animations start from setShowing. setExpanded swaps the bottom bar between a
 * one-row layout and a two-row layout by rewriting its ConstraintSet at runtime. The constructor
 * wires all listeners before it registers itself with the controller.
 */
package app.player.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintSet;
import com.ixtevo.opentv.R;
import com.google.android.material.button.MaterialButton;

import databinding.ControlsBinding;
import logging.AppLog;
import playback.SeekEndRunnable;
import playback.SettingsMenuRunnable;
import player.ContentPlayer;
import app.ads.AdsHelper;

/**
 * Acts as its own listener for clicks, popup menu items, seek bar changes and focus changes, so
 * each callback below tells its source apart by comparing the view or item id.
 */
public final class PlayerControls extends PlaybackControlView implements View.OnClickListener, PopupMenu.OnMenuItemClickListener, SeekBar.OnSeekBarChangeListener, View.OnFocusChangeListener {
    public final Context context;
    public final BaseController controller;
    /**
     * The four has* flags are written by the matching set*Available calls and are only stored
     * here.
     */
    public boolean hasCamera;
    public boolean playing;
    public boolean ended;
    public boolean hasQuality;
    public boolean hasAudio;
    public boolean hasSubtitles;
    public ControlsBinding binding;
    /**
     * Flips as soon as setShowing is called, not when the slide animation ends.
     */
    public boolean controlsShown;

    public PlayerControls(
            Context context,
            BaseController controller,
            LayoutInflater inflater,
            ViewGroup viewGroup
    ) {
        this.context = context;
        this.controller = controller;

        // Inflated without attaching to viewGroup; the root is handed out through getView for the
        // caller to add.
        binding = ControlsBinding.inflate(inflater, viewGroup, false);
        binding.settingsButton.setOnClickListener(this);
        binding.pauseButton.setOnClickListener(this);
        binding.replay.setOnClickListener(this);
        binding.replay10.setOnClickListener(this);
        binding.forward10.setOnClickListener(this);
        binding.exo.setOnClickListener(this);
        binding.resize.setOnClickListener(this);
        // Progress runs on a 0 to 100 scale, and each D-pad key step on the focused bar moves it
        // by one unit.
        binding.seekBar.setMax(100);
        binding.seekBar.setKeyProgressIncrement(1);
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.pauseButton.requestFocus();
        // The seek bar's key listener gets this view, a main-looper Handler and a SeekEndRunnable
        // built on this view.
        SeekEndRunnable handler = new SeekEndRunnable(this);
        Handler handler2 = new Handler(Looper.getMainLooper());
        binding.seekBar.setOnKeyListener(
                new SeekKeyListener(
                        handler2, handler, this
                )
        );
        binding.seekBar.setOnFocusChangeListener(this);
        binding.settingsButton.setOnFocusChangeListener(this);
        binding.pauseButton.setOnFocusChangeListener(this);
        binding.replay.setOnFocusChangeListener(this);
        binding.replay10.setOnFocusChangeListener(this);
        binding.forward10.setOnFocusChangeListener(this);
        binding.exo.setOnFocusChangeListener(this);
        binding.resize.setOnFocusChangeListener(this);
        // This later focus request takes focus away from pauseButton when it succeeds.
        binding.replay10.requestFocus();
        binding.videoLoadingProgress.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(this);
        // Runs last, so every listener is already attached when the controller first gets this
        // view.
        controller.setControls(this);
    }

    @Override
    public void setQualityAvailable(boolean available) {
        // Passing true makes the settings button visible, but passing false never hides it, so
        // once any option has shown it, it stays shown.
        if (available) {
            binding.settingsButton.setVisibility(View.VISIBLE);
        }
        hasQuality = available;
    }

    @Override
    public void setAudioAvailable(boolean available) {
        if (available) {
            binding.settingsButton.setVisibility(View.VISIBLE);
        }
        hasAudio = available;
    }

    @Override
    public void setSubtitlesAvailable(boolean available) {
        if (available) {
            binding.settingsButton.setVisibility(View.VISIBLE);
        }
        hasSubtitles = available;
    }

    @Override
    public void setCameraAvailable(boolean available) {
        if (available) {
            binding.settingsButton.setVisibility(View.VISIBLE);
        }
        hasCamera = available;
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        // Disabling hides the bottom bar and also the replay button, which the click handler uses
        // for zoom.
        binding.controllerRoot.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.replay.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShowing(boolean showing) {

        // Checking controlsShown stops the slide-in from replaying when the controls are already
        // up, while a hide always animates, even if they are already hidden.
        if (showing && !controlsShown) {
            //slide up
            Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
            binding.controllerRoot.startAnimation(slideUp);
            binding.topControllerRoot.startAnimation(slideDown);
            // Only the bottom animation gets a listener; the top bar's animation finishes without
            // a callback.
            slideUp.setAnimationListener(
                    new ShowAnimationListener(this)
            );
        } else if (!showing) {
            //slide down
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
            Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
            binding.controllerRoot.startAnimation(animation);
            binding.topControllerRoot.startAnimation(slideUp);
            animation.setAnimationListener(new HideAnimationListener(this));
        }
        controlsShown = showing;
    }

    @Override
    public boolean isShowing() {
        return controlsShown;
    }

    @Override
    public void setPlayer(ContentPlayer player) {
        controller.setPlayer(player);
    }

    @Override
    public void setProgress(int progress) {
        // Goes to the secondary progress track, so this value is drawn separately from the seek
        // position set by setSeekProgress.
        binding.seekBar.setSecondaryProgress(progress);
    }

    @Override
    public void setPlaying(boolean show) {
        binding.pauseButton.setIconResource(
                show ? R.drawable.ic_pause : R.drawable.ic_play_arrow
        );
        if (show) {
            // A negative duration takes the seek bar out of D-pad navigation: down from replay or
            // replay10 lands on pauseButton, and controllersLive is hidden. Any other duration
            // sends down to seekBar and shows controllersLive.
            if (duration < 0) {
                binding.replay.setNextFocusDownId(binding.pauseButton.getId());
                binding.replay10.setNextFocusDownId(binding.pauseButton.getId());
                binding.controllersLive.setVisibility(View.GONE);
            } else {
                binding.replay.setNextFocusDownId(binding.seekBar.getId());
                binding.replay10.setNextFocusDownId(binding.seekBar.getId());
                binding.controllersLive.setVisibility(View.VISIBLE);
            }
            // Clears the ended flag without touching the icon, because the pause icon was already
            // set above.
            setEnded(false);
            playing = true;
        } else {
            // Pausing sets the play icon but leaves the ended flag as it is.
            playing = false;
        }
    }

    @Override
    public void setEnded(boolean show) {
        // Passing false only clears the flag; the replay icon stays until setPlaying or
        // onStopTrackingTouch sets another one.
        if (show) {
            binding.pauseButton.setIconResource(R.drawable.ic_replay);
        }
        ended = show;
    }

    @Override
    public boolean isPlaybackEnded() {
        return ended;
    }

    @Override
    public void setZoomed(boolean seekable) {
        // Despite its name, the flag is the zoom state: true shows the zoom toast with the
        // unfold-less icon on the replay button, and false shows the fit toast with unfold-more.
        if (seekable) {
            Toast.makeText(context, R.string.zoom, Toast.LENGTH_SHORT).show();
            binding.replay.setIconResource(R.drawable.ic_unfold_less);
        } else {
            Toast.makeText(context, R.string.fit, Toast.LENGTH_SHORT).show();
            binding.replay.setIconResource(R.drawable.ic_unfold_more);
        }
    }

    @Override
    public void setSeekProgress(int progress) {
        binding.seekBar.setProgress(progress);
    }

    @Override
    public void setElapsedText(String time) {
        binding.duration.setText(time);
    }

    @Override
    public void setRemainingText(String string) {
        binding.positionText.setText(string);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Side ids: 3 top, 4 bottom, 6 start, 7 end; 0 is the parent.
        MaterialButton button;
        int resource;
        // The expanded layout is a single row: replay10, pause and forward10 are chained from the
        // start edge, the position text follows, settings sits on the end edge with the duration
        // text before it, and the seek bar stretches between the two texts. Every view is centred
        // vertically on the parent.
        if (expanded) {
            ConstraintSet constraintSet =
                    new ConstraintSet();
            constraintSet.clone(binding.controllerRoot);

            // Playback buttons in a row from the start edge //
            constraintSet.connect(R.id.replay10, 6, 0, 6);
            constraintSet.connect(R.id.replay10, 4, 0, 4);
            constraintSet.connect(R.id.replay10, 3, 0, 3);
            // Each view has its opposite side cleared, so a constraint left by the collapsed
            // layout cannot pull it back toward the other edge.
            constraintSet.clear(R.id.replay10, 7);

            constraintSet.connect(R.id.pauseButton, 6, R.id.replay10, 7);
            constraintSet.connect(R.id.pauseButton, 4, 0, 4);
            constraintSet.connect(R.id.pauseButton, 3, 0, 3);
            constraintSet.clear(R.id.pauseButton, 7);

            constraintSet.connect(R.id.forward10, 6, R.id.pauseButton, 7);
            constraintSet.connect(R.id.forward10, 4, 0, 4);
            constraintSet.connect(R.id.forward10, 3, 0, 3);
            constraintSet.clear(R.id.forward10, 7);

            // Time text //
            constraintSet.connect(R.id.positionText, 6, R.id.forward10, 7);
            constraintSet.connect(R.id.positionText, 3, 0, 3, 0);
            constraintSet.connect(R.id.positionText, 4, 0, 4);
            constraintSet.clear(R.id.positionText, 7);

            // Settings and duration text //
            constraintSet.connect(R.id.settingsButton, 7, 0, 7);
            constraintSet.connect(R.id.settingsButton, 4, 0, 4);
            constraintSet.connect(R.id.settingsButton, 3, 0, 3);
            constraintSet.clear(R.id.settingsButton, 6);

            constraintSet.connect(R.id.durationText, 7, R.id.settingsButton, 6);
            constraintSet.connect(R.id.durationText, 3, 0, 3, 0);
            constraintSet.connect(R.id.durationText, 4, 0, 4);
            constraintSet.clear(R.id.durationText, 6);

            // Seek bar //
            constraintSet.connect(R.id.seekBar, 7, R.id.durationText, 6);
            constraintSet.connect(R.id.seekBar, 6, R.id.positionText, 7);
            constraintSet.connect(R.id.seekBar, 4, 0, 4);
            // The explicit zero margin replaces the top margin the collapsed branch gives the seek
            // bar, which would otherwise push it off the row's centre line.
            constraintSet.connect(R.id.seekBar, 3, 0, 3, 0);
            constraintSet.applyTo(binding.controllerRoot);
            button = binding.resize;
            resource = R.drawable.ic_fullscreen_exit;
        } else {
            ConstraintSet constraintSet =
                    new ConstraintSet();
            constraintSet.clone(binding.controllerRoot);
            // Becomes the seek bar's top margin from the bar's top in the collapsed layout.
            int offset = AdsHelper.dpToPx(8, context);

            // The collapsed layout has two rows. The seek bar spans the full width on top, pause
            // is centred below it, and replay10 and forward10 sit on either side of pause. The
            // position and duration texts sit under the bar's ends, with settings below the
            // duration text.
            constraintSet.connect(R.id.pauseButton, 6, 0, 6);
            constraintSet.connect(R.id.pauseButton, 7, 0, 7);
            constraintSet.connect(R.id.pauseButton, 4, 0, 4);
            constraintSet.connect(R.id.pauseButton, 3, R.id.seekBar, 4);

            constraintSet.connect(R.id.replay10, 7, R.id.pauseButton, 6);
            constraintSet.clear(R.id.replay10, 6);
            constraintSet.connect(R.id.replay10, 4, 0, 4);
            constraintSet.connect(R.id.replay10, 3, R.id.seekBar, 4);

            constraintSet.connect(R.id.forward10, 6, R.id.pauseButton, 7);
            constraintSet.clear(R.id.forward10, 7);
            constraintSet.connect(R.id.forward10, 4, 0, 4);
            constraintSet.connect(R.id.forward10, 3, R.id.seekBar, 4);

            constraintSet.connect(R.id.settingsButton, 7, 0, 7);
            constraintSet.connect(R.id.settingsButton, 4, 0, 4);
            constraintSet.connect(R.id.settingsButton, 3, R.id.durationText, 4);

            constraintSet.connect(R.id.seekBar, 7, 0, 7);
            constraintSet.connect(R.id.seekBar, 6, 0, 6);
            // Pinning the bar's bottom to pauseButton's top while pauseButton's top is pinned to
            // the bar's bottom forms a vertical chain between the two rows.
            constraintSet.connect(R.id.seekBar, 4, R.id.pauseButton, 3);
            constraintSet.connect(R.id.seekBar, 3, 0, 3, offset);

            constraintSet.connect(R.id.positionText, 6, 0, 6);
            constraintSet.connect(R.id.positionText, 3, R.id.seekBar, 4);
            constraintSet.clear(R.id.positionText, 4);

            constraintSet.connect(R.id.durationText, 7, 0, 7);
            constraintSet.connect(R.id.durationText, 3, R.id.seekBar, 4);
            constraintSet.clear(R.id.durationText, 4);
            constraintSet.applyTo(binding.controllerRoot);
            button =  binding.resize;
            resource = R.drawable.ic_fullscreen;
        }
        // The resize button shows exit-fullscreen when expanded and enter-fullscreen when
        // collapsed.
        button.setIconResource(resource);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, so only the wired buttons and the root reach the
        // controller, and a tap on the empty root area toggles the controls.
        if (view == binding.pauseButton) {
            controller.onPlayPauseToggle();
        } else if (view == binding.settingsButton) {
            controller.onSettingsClick();
        } else if (view == binding.replay) {
            controller.onZoomToggle();
        } else if (view == binding.replay10) {
            controller.onRewind();
        } else if (view == binding.forward10) {
            controller.onFastForward();
        } else if (view == binding.exo) {
            controller.onExoClicked();
        } else if (view == binding.resize) {
            controller.onFullscreenToggle();
        } else if (view == binding.getRoot()) {
            controller.onToggleControls();
        }
    }

    @Override
    public void reset() {
        controller.onDetach();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only logs; seek positions reach the controller through the start and stop tracking
        // callbacks instead.
        AppLog.log("onProgressChanged");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A null bar is reported as position 0.
        controller.onSeekStart(seekBar == null ? 0 : seekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controller.onSeekEnd(seekBar == null ? 0 : seekBar.getProgress());
        // The replay icon set by setEnded(true) is replaced here by play or pause from the
        // playing flag; ended itself stays set.
        if (ended) {
            binding.pauseButton.setIconResource(
                    playing ? R.drawable.ic_pause : R.drawable.ic_play_arrow
            );
        }
    }

    @Override
    public void showSettings() {
        // Posting defers the SettingsMenuRunnable to the UI thread's queue, behind work already
        // pending there.
        binding.settingsButton.post(new SettingsMenuRunnable(this));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus gain counts as interaction; losing focus sends nothing.
        if (hasFocus) controller.onInteraction();
    }

    @Override
    public void addListener(BaseController.ControlListener track) {
        controller.addListener(track);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item leaves i null, so nothing runs, yet the click is still reported as handled.
        Integer i = item == null ? null : Integer.valueOf(item.getItemId());
        if (i != null) {
            // Menu ids map as 1 quality, 2 audio, 3 subtitles and 4 camera. Any other id is
            // ignored, and every call returns true so the popup treats the event as consumed.
            if (i == 3) {
                controller.onSubtitlesOption();
            } else if (i == 2) {
                controller.onAudioOption();
            } else if (i == 1) {
                controller.onQualityOption();
            } else if (i == 4) {
                controller.onCameraOption();
            }
        }

        return true;
    }
}
