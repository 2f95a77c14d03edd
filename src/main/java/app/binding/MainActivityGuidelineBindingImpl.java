/*
 * Binds the main screen variant that has a guideline onto MainActivityBinding. mapBindings fills
 * nine slots from viewIdToIndex, and the private constructor casts them into the parent's fields,
 * passing a literal null for adViewContainer because no entry here maps an ad container ID. The
 * constructor then registers itself on the root view, marks dirtyFlags and requests a rebind.
 * executeBindings only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtevo.opentv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

public class MainActivityGuidelineBindingImpl extends MainActivityBinding {

    /**
     * Same IDs as the ad variant except that guideline takes slot 5. playerContainer moves to slot
     * 3 and bottomNavigation stays at slot 4.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.mainViewPager, 2);
        viewIdToIndex.put(R.id.playerContainer, 3);
        viewIdToIndex.put(R.id.bottomNavigation, 4);
        viewIdToIndex.put(R.id.guideline, 5);
        viewIdToIndex.put(R.id.media_route_button, 6);
        viewIdToIndex.put(R.id.floatingActionButton, 7);
        viewIdToIndex.put(R.id.chromecastButtonGroup, 8);
    }

    public MainActivityGuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the top ConstraintLayout and indices 1 through 8 from
        // viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdToIndex));
    }

    private MainActivityGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null is adViewContainer. guideline comes from slot 5 and playerContainer from slot
        // 3, so the same parent field is filled from a different slot than in
        // MainActivityAdBindingImpl.
        super(bindingComponent,
                root,
                0,
                null,
                (BottomNavigationView) bindings[4],
                (Group) bindings[8],
                (FloatingActionButton) bindings[7],
                (Guideline) bindings[5],
                (ViewPager2) bindings[2],
                (MediaRouteButton) bindings[6],
                (FrameLayout) bindings[3],
                (MaterialToolbar) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock shared with executeBindings and hasPendingBindings, so the
        // binding reports pending work until its first bind pass clears it.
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
