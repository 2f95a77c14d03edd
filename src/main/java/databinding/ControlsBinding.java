/*
 * Holds final references to the seventeen views of the player controls, all passed in through one
 * constructor, and inflates that layout through DataBindingUtil. Other classes reach the views
 * through these public fields. For example, the settings menu anchors on settingsButton and the
 * end of a seek reads seekBar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtevo.opentv.R;

/**
 * View references for the player controls (layout/default_controls), filled in by
 * bindings.DefaultControlsBinding. replay10 and forward10 are the -10 s and +10 s buttons.
 */
public abstract class ControlsBinding extends ViewDataBinding {

    /**
     * Each argument is stored as given. The argument order must match the slot order the subclass
     * casts to, and a null argument leaves that field null.
     */
    public ControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout topControllerRoot, MaterialButton replay10, MaterialButton forward10,
                           MaterialButton exo, MaterialButton replay, MaterialButton resize, TextView controllersLive,
                           ConstraintLayout controllerRoot, MaterialButton pauseButton, TextView positionText,
                           SeekBar seekBar, TextView duration, MaterialButton settingsButton, ProgressBar videoLoadingProgress,
                           View controlsShade, FrameLayout controlsPanel, View initialFocusView) {
        // The subclass passes 0 as the local field count, so the binding has no observable fields
        // to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.topControllerRoot = topControllerRoot;
        this.replay10 = replay10;
        this.forward10 = forward10;
        this.exo = exo;
        this.replay = replay;
        this.resize = resize;
        this.controllersLive = controllersLive;
        this.controllerRoot = controllerRoot;
        this.pauseButton = pauseButton;
        this.positionText = positionText;
        this.seekBar = seekBar;
        this.duration = duration;
        this.settingsButton = settingsButton;
        this.videoLoadingProgress = videoLoadingProgress;
        this.controlsShade = controlsShade;
        this.controlsPanel = controlsPanel;
        this.initialFocusView = initialFocusView;
    }

    public final LinearLayout topControllerRoot;

    public final MaterialButton replay10;

    public final MaterialButton forward10;

    public final MaterialButton exo;

    public final MaterialButton replay;

    public final MaterialButton resize;

    public final TextView controllersLive;

    public final ConstraintLayout controllerRoot;

    public final MaterialButton pauseButton;

    public final TextView positionText;

    /**
     * SeekEndRunnable reads this bar's progress as the position to seek to when a D-pad seek ends.
     */
    public final SeekBar seekBar;

    public final TextView duration;

    /**
     * SettingsMenuRunnable anchors its popup menu to this button.
     */
    public final MaterialButton settingsButton;

    public final ProgressBar videoLoadingProgress;

    public final View controlsShade;

    /** Holds both bars; hidden and shown with the shade by the slide animations. */
    public final FrameLayout controlsPanel;

    /** Takes the focus when the controls slide in. */
    public final View initialFocusView;

    /**
     * Returns the binding for a new inflation of default_controls. root supplies the layout
     * parameters and becomes the parent only when attachToRoot is true.
     */
    public static ControlsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.default_controls, root, attachToRoot);
    }
}
