package app.listeners;

import android.view.View;

import app.ui.ChannelsFragment;
import app.ui.SearchDialogFragment;

/**
 * Opens the search dialog over the channel list; the picked channel is opened as a tapped row is.
 */
public final class SearchButtonClickListener implements View.OnClickListener {
    public final ChannelsFragment fragment;

    public SearchButtonClickListener(ChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchDialogFragment dialog = new SearchDialogFragment();
        dialog.resultListener = fragment::openChannel;
        dialog.show(fragment.getChildFragmentManager(), "search");
    }
}
