/*
 * Maps the channels screen's views into ChannelsBinding. The public constructor has mapBindings
 * fill five slots using viewIdToIndex, and the private constructor casts them into the parent's
 * fields. It then registers this binding on the root view, marks dirtyFlags as pending and
 * requests a rebind. executeBindings only clears the flags, and hasPendingBindings reports whether
 * they are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;

public class ChannelsBindingImpl extends ChannelsBinding {

    /**
     * Holds IDs for slots 1 to 4 only; slot 0 is the top layout, which the constructor stores as
     * rootLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.channelsRecycler, 1);
        viewIdToIndex.put(R.id.loginErrorMessage, 2);
        viewIdToIndex.put(R.id.progressView, 3);
        viewIdToIndex.put(R.id.searchButton, 4);
    }

    public ChannelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdToIndex));
    }

    private ChannelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and passed as rootLayout, slot 3 (R.id.progressView)
        // becomes progressView, and slot 4 becomes searchButton.
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1],
                (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (CircularProgressIndicator) bindings[3],
                (FloatingActionButton) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so a later lookup from
        // that view returns this object.
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock shared with executeBindings and hasPendingBindings, so a check
        // right after construction returns true until a bind pass resets it to 0.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public long dirtyFlags;
}
