package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ChannelsFragment[] fragments;

    public MainPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // Sized to the fixed page count of 3 that getItemCount() returns, so keep both in step.
        this.fragments = new ChannelsFragment[3];
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Page 0 lists all channels, page 1 the most viewed and page 2 the favourites: the page's
     * position is the presenterK its ChannelsFragment builds its presenter by.
     */
    @Override
    public Fragment createFragment(int position) {
        ChannelsFragment fragment = new ChannelsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("presenterK", position);
        fragment.setArguments(arguments);
        fragments[position] = fragment;
        return fragment;
    }
}
