package app.views;

import com.ixtevo.opentv.model.Channel;

/**
 * The search dialog as SearchPresenter drives it.
 */
public interface SearchResultsView {
    void showLoading();

    void hideLoading();

    void notifyResultsChanged();

    void selectChannel(Channel channel);

    void dismiss();

    void showError();
}
