/*
 * Keeps MainActivity's backStackTop in step with the fragment back stack and tells the cast and
 * home presenters when a "player" entry leaves or reaches the top. On each change it reports a
 * close for the old top, then an open for the new top, then stores the new top name, or null when
 * the stack is empty.
 */
package app.ui;

import com.ixtevo.opentv.view.imp.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public BackStackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        String topEntry;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String previousTopEntry = activity.backStackTop;
        // Compares against the top recorded on the previous change. Any change seen while "player"
        // was on top reports a close, and if "player" is on top again afterwards an open follows.
        if (Intrinsics.areEqual(previousTopEntry, "player")) {
            activity.getCastPresenter().onPlayerClosed();
            activity.getHomePresenter().onPlayerClosed();
        }
        int backStackCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Name of the entry now on top of the back stack.
            String entryName = fragmentManager.getBackStackEntryAt(backStackCount - 1).getName();
            if (Intrinsics.areEqual(entryName, "player")) {
                activity.getCastPresenter().onPlayerOpened();
                activity.getHomePresenter().onPlayerOpened();
            }
            topEntry = entryName;
        } else {
            topEntry = null;
        }
        activity.backStackTop = topEntry;
    }
}
