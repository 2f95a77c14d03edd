/*
 * Finds a channel row's views by ID and hands them to ChannelItemBinding. The public constructor
 * asks mapBindings for six slots, using viewIdToIndex to decide where each view lands, and the
 * private constructor casts those slots into the parent's fields. dirtyFlags tracks pending work:
 * construction marks it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.opentv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;

public class ChannelItemBindingImpl extends ChannelItemBinding {

    public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdToIndex));
    }

    private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdToIndex, not argument order. Slot 2 becomes channelDescription and
        // slot 1 becomes channelName, while deleteButton is read from slot 5.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1],
                (AppCompatImageView) bindings[4],
                (MaterialButton) bindings[5],
                (SimpleDraweeView) bindings[3]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the same instance lock that executeBindings and hasPendingBindings take,
        // so the binding reads as pending until a bind pass resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Writes no view values; the only effect is clearing dirtyFlags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Index 0 has no entry here; the constructor reads that slot as the row's top
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.channelName, 1);
        viewIdToIndex.put(R.id.channelDescription, 2);
        viewIdToIndex.put(R.id.iconChannel, 3);
        viewIdToIndex.put(R.id.chromecastIcon, 4);
        viewIdToIndex.put(R.id.deleteButton, 5);
    }

    public long dirtyFlags;
}
