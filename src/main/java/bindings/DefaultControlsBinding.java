/*
 * Connects the inflated player controls to the view fields of ControlsBinding. A static table maps
 * each view id to a slot, ViewDataBinding.mapBindings walks the root's view tree to fill an
 * 18-slot array, and the private constructor hands slots 1 to 17 to the superclass in its
 * parameter order. A dirty-flag word, guarded by synchronizing on the binding, tracks whether a
 * rebind is pending. executeBindings only clears that flag, so a rebind changes no view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtevo.opentv.R;

import databinding.ControlsBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/default_controls, the player controls of the videocore module.
 */
public class DefaultControlsBinding extends ControlsBinding {

    /**
     * Slot numbers must match the casts in the private constructor: R.id.seekBar maps to slot 11,
     * which is cast to SeekBar. Slot 0 has no entry in this table.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.topControllerRoot, 1);
        viewIdToIndex.put(R.id.replay10, 2);
        viewIdToIndex.put(R.id.forward10, 3);
        viewIdToIndex.put(R.id.exo, 4);
        viewIdToIndex.put(R.id.replay, 5);
        viewIdToIndex.put(R.id.resize, 6);
        viewIdToIndex.put(R.id.controllersLive, 7);
        viewIdToIndex.put(R.id.controllerRoot, 8);
        viewIdToIndex.put(R.id.pauseButton, 9);
        viewIdToIndex.put(R.id.positionText, 10);
        viewIdToIndex.put(R.id.seekBar, 11);
        viewIdToIndex.put(R.id.duration, 12);
        viewIdToIndex.put(R.id.settingsButton, 13);
        viewIdToIndex.put(R.id.videoLoadingProgress, 14);
        viewIdToIndex.put(R.id.controlsShade, 15);
        viewIdToIndex.put(R.id.controlsPanel, 16);
        viewIdToIndex.put(R.id.initialFocusView, 17);
    }

    public DefaultControlsBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 18 holds slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, viewIdToIndex));
    }

    private DefaultControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[6],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[8],
                (MaterialButton) bindings[9],
                (TextView) bindings[10],
                (SeekBar) bindings[11],
                (TextView) bindings[12],
                (MaterialButton) bindings[13],
                (ProgressBar) bindings[14],
                (View) bindings[15],
                (FrameLayout) bindings[16],
                (View) bindings[17]
        );
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find the binding from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag to 1 before requestRebind makes hasPendingBindings return true
            // until executeBindings runs and resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public long dirtyFlags;
}
