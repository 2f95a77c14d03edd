/*
 * Binding for the invitation dialog layout. mapBindings fills three slots using the id-to-index
 * table, and the superclass receives the check box and the text view. A single dirty-flag word
 * records whether a rebind is pending. With no variables bound, executeBindings only clears that
 * word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixtevo.opentv.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/watch_complete_ad_invitation_dialog: the invitation's message and its
 * "don't ask again" check box.
 */
public class WatchCompleteAdInvitationDialogBinding extends CheckBoxBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.textView, 1);
        viewIdToIndex.put(R.id.checkBox, 2);
    }

    public WatchCompleteAdInvitationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 come from viewIdToIndex, so the slot
        // count must stay 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdToIndex));
    }

    private WatchCompleteAdInvitationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCheckBox) bindings[2],
                (TextView) bindings[1]
        );
        // All bits are set while construction runs; the block below then narrows them to bit 1
        // before requestRebind schedules the first executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root view's tag stores this binding, so later lookups for the root find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
