/*
 * Binds the main screen variant that has an ad container onto MainActivityBinding. mapBindings
 * fills nine slots, with slot 0 holding the top ConstraintLayout, and the private constructor
 * casts each slot into the matching parent field. The guideline argument is given a literal null,
 * and no entry in viewIdToIndex maps a guideline ID. Construction then marks dirtyFlags and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtevo.opentv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

public class MainActivityAdBindingImpl extends MainActivityBinding {

    /**
     * The slot numbers here differ from the guideline variant; for example, playerContainer is
     * slot 5 here and slot 3 there.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.mainViewPager, 2);
        viewIdToIndex.put(R.id.ad_view_container, 3);
        viewIdToIndex.put(R.id.bottomNavigation, 4);
        viewIdToIndex.put(R.id.playerContainer, 5);
        viewIdToIndex.put(R.id.media_route_button, 6);
        viewIdToIndex.put(R.id.floatingActionButton, 7);
        viewIdToIndex.put(R.id.chromecastButtonGroup, 8);
    }

    public MainActivityAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover index 0 plus the eight IDs mapped to 1 through 8 in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdToIndex));
    }

    private MainActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order. Slot 3
        // (ad_view_container) goes first as adViewContainer, the null stands for guideline, and
        // slot 1 (toolbar) comes last.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[3],
                (BottomNavigationView) bindings[4],
                (Group) bindings[8],
                (FloatingActionButton) bindings[7],
                null,
                (ViewPager2) bindings[2],
                (MediaRouteButton) bindings[6],
                (FrameLayout) bindings[5],
                (MaterialToolbar) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key, so a lookup from that
        // view returns this object.
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the same lock that executeBindings and hasPendingBindings take. A check
        // right after construction therefore returns true until a bind pass resets the flags to 0.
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
