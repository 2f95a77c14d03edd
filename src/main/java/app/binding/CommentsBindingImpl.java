/*
 * Locates the comments screen's views and passes them to CommentsBinding. mapBindings fills five
 * slots according to viewIdToIndex, the private constructor casts them into the parent's fields,
 * and the constructor then marks dirtyFlags and requests a rebind. executeBindings resets the
 * flags to 0 without touching any view, and hasPendingBindings returns true only while they are
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

public class CommentsBindingImpl extends CommentsBinding {

    public CommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdToIndex));
    }

    private CommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from viewIdToIndex: commentEditText is slot 4, and userNameLayout is
        // slot 3, which the map fills from R.id.userName.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[4],
                (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[0],
                (FloatingActionButton) bindings[2],
                (TextInputLayout) bindings[3]
        );
        this.dirtyFlags = -1L;
        // rootLayout is slot 0, the view that has no ID entry in viewIdToIndex.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the instance lock, so hasPendingBindings sees 1 until executeBindings runs.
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

    /**
     * Maps four view IDs to slots 1 to 4; slot 0 is reserved for the top layout.
     */
    public static final SparseIntArray viewIdToIndex;


    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.commentsRecycler, 1);
        viewIdToIndex.put(R.id.scrollToBottomButton, 2);
        viewIdToIndex.put(R.id.userName, 3);
        viewIdToIndex.put(R.id.commentEditText, 4);
    }

    public long dirtyFlags;
}
