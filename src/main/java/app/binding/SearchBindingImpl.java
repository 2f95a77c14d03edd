/*
 * Locates the search screen's views and hands them to SearchBinding. mapBindings fills five slots
 * from viewIdToIndex, the private constructor casts them, and the top slot is treated as a
 * LinearLayout rather than a ConstraintLayout. After registering on the root view, the constructor
 * marks dirtyFlags and requests a rebind. executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

public class SearchBindingImpl extends SearchBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // R.id.progresIndicator fills slot 1, which the constructor casts to
        // LinearProgressIndicator.
        viewIdToIndex.put(R.id.progresIndicator, 1);
        viewIdToIndex.put(R.id.textInputLayout, 2);
        viewIdToIndex.put(R.id.searchEditText, 3);
        viewIdToIndex.put(R.id.resultsRecycler, 4);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdToIndex));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, filled from R.id.textInputLayout, goes in as the layout argument; slot 4 becomes
        // resultsRecycler and slot 3 becomes searchEditText.
        super(bindingComponent, root, 0,
                (LinearProgressIndicator) bindings[1],
                (RecyclerView) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]
        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the shared lock, so hasPendingBindings returns true until executeBindings
        // resets the value to 0.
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
