/*
 * Finds a post row's views and passes them to PostItemBinding. mapBindings fills five slots from
 * viewIdToIndex, and the private constructor casts them into the parent's fields. The constructor
 * then marks dirtyFlags and requests a rebind. executeBindings only resets the flags to 0, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.opentv.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public class PostItemBindingImpl extends PostItemBinding {

    /**
     * Slot 0 is absent and holds the top ConstraintLayout; the date view takes slot 4 even though
     * it is the second constructor argument.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.app_icon_user, 1);
        viewIdToIndex.put(R.id.content, 2);
        viewIdToIndex.put(R.id.moreButton, 3);
        viewIdToIndex.put(R.id.app_text_date, 4);
    }

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdToIndex));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appIconUser comes from slot 1, appTextDate from slot 4, content from slot 2 and
        // moreButton from slot 3.
        super(bindingComponent, root, 0,
                (SimpleDraweeView) bindings[1],
                (TextView) bindings[4],
                (EmojiTextView) bindings[2],
                (MaterialButton) bindings[3]
        );
        // Int literals widen to long here, so -1 stores -1L, and the later 1 and 0 behave as they
        // do in the other bindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the instance lock, the same lock the two overrides take, so
            // hasPendingBindings sees this 1 until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public long dirtyFlags;
}
