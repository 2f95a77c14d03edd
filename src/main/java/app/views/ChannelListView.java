package app.views;

import com.ixtevo.opentv.model.Channel;

/**
 * The channel list screen as ChannelListPresenter and its list and error callbacks drive it.
 */
public interface ChannelListView {
    void showLoading();

    void hideLoading();

    void openChannel(Channel channel);

    void showDeleteError();

    void showSearchButton();

    void hideSearchButton();

    void notifyItemInserted(int position);

    void notifyItemRemoved(int position);

    void notifyItemChanged(int position);

    void showLoginRequired();

    void showError();
}
