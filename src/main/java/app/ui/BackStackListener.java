package app.ui;

import com.ixtevo.opentv.view.imp.MainActivity;

public final class BackStackListener implements androidx.fragment.app.s_2.n_2 {
    public final MainActivity activity;

    public BackStackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
        String str;
        MainActivity activity = this.activity;
        o6.c_2.f(activity, "this$0");
        String str2 = activity.currentChannelKey;
        if (o6.c_2.b(str2, "player")) {
            activity.getCastPresenter().onPlayerHidden();
            activity.getHomePresenter().onPlayerHidden();
        }
        int backStackCount = activity.B0().J();
        if (backStackCount > 0) {
            androidx.fragment.app.s_2 fragmentManager = activity.B0();
            // Name of the entry now on top of the back stack.
            String entryName = ((androidx.fragment.app.s_2.j_2) fragmentManager.d_4.get(backStackCount - 1)).a();
            if (o6.c_2.b(entryName, "player")) {
                activity.getCastPresenter().onPlayerShown();
                activity.getHomePresenter().onPlayerShown();
            }
            str = entryName;
        } else {
            str = null;
        }
        activity.currentChannelKey = str;
    }
}
