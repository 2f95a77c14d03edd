/*
 * Maps the video player screen's views into VideoPlayerBinding. mapBindings fills ten slots from
 * viewIdToIndex, and the private constructor casts them into the parent's ten fields. The
 * constructor then registers the binding on the root view, marks dirtyFlags and requests a rebind.
 * executeBindings only resets the flags, and hasPendingBindings reports them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtevo.opentv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for rootLayout plus the nine IDs mapped to 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIdToIndex));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. adContainerView is slot 2,
        // buttonsContainer is slot 5, rootLayout is slot 0, and videoContainer is slot 1, passed
        // next to last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[3],
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[7],
                (FragmentContainerView) bindings[1],
                (MaterialTextView) bindings[9]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so a lookup from that
        // view finds this object.
        root.setTag(R.id.dataBinding, this);
        // Marked 1 under the instance lock, which executeBindings and hasPendingBindings also
        // take.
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
     * The three buttons take slots 6 to 8 in the order like, share, maximizeChat, while the
     * constructor passes maximizeChat (slot 8) before shareButton (slot 7).
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.videoContainer, 1);
        viewIdToIndex.put(R.id.adContainerView, 2);
        viewIdToIndex.put(R.id.fullScreenAd, 3);
        viewIdToIndex.put(R.id.commentsContainer, 4);
        viewIdToIndex.put(R.id.buttonsContainer, 5);
        viewIdToIndex.put(R.id.likeButton, 6);
        viewIdToIndex.put(R.id.shareButton, 7);
        viewIdToIndex.put(R.id.maximizeChat, 8);
        viewIdToIndex.put(R.id.viewsCounter, 9);
    }

    public long dirtyFlags;
}
