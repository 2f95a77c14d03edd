package app.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ChannelsFragment[] fragments;

    public MainPagerAdapter(androidx.fragment.app.s_2 fragmentManager, androidx.lifecycle.c_2 lifecycle) {
        super(fragmentManager, lifecycle);
        // Sized to the fixed page count of 3 that c() returns, so keep both in step.
        this.fragments = new ChannelsFragment[3];
    }

    @Override
    public int c() {
        return 3;
    }
}
