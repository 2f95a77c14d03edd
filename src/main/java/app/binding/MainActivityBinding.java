/*
 * Abstract data-binding base for the main screen, shared by two layout variants.
 * MainActivityAdBindingImpl and MainActivityGuidelineBindingImpl both pass their views through
 * this constructor into nine final public fields. Each variant passes a literal null for one
 * field: the ad variant for guideline and the guideline variant for adViewContainer. Code that
 * reads those two fields needs to know which subclass built the object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBinding extends ViewDataBinding {

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        FrameLayout adViewContainer, BottomNavigationView bottomNavigation, Group chromecastButtonGroup,
                        FloatingActionButton floatingActionButton, Guideline guideline, ViewPager2 mainViewPager,
                        MediaRouteButton mediaRouteButton, FrameLayout playerContainer, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.bottomNavigation = bottomNavigation;
        this.chromecastButtonGroup = chromecastButtonGroup;
        this.floatingActionButton = floatingActionButton;
        this.guideline = guideline;
        this.mainViewPager = mainViewPager;
        this.mediaRouteButton = mediaRouteButton;
        this.playerContainer = playerContainer;
        this.toolbar = toolbar;
    }

    /**
     * Null when built by MainActivityGuidelineBindingImpl, which passes null for this argument.
     */
    public final FrameLayout adViewContainer;

    public final BottomNavigationView bottomNavigation;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

    public final androidx.constraintlayout.widget.Group chromecastButtonGroup;

    /**
     * Null when built by MainActivityAdBindingImpl; only the guideline variant maps R.id.guideline
     * to a slot.
     */
    public final Guideline guideline;

    public final ViewPager2 mainViewPager;

    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;

    public final FrameLayout playerContainer;

    public final MaterialToolbar toolbar;
}
