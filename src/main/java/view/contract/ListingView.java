package view.contract;

import app.player.ui.BaseController;
import java.util.List;
import player.ContentPlayer;
import player.PlayerListener;

/**
 * Listing screen contract covering items, search results and the loading, empty and error states.
 */
public interface ListingView {
    void setHeader(String category);

    void clearResults();

    /**
     * Items are shown for the given level.
     */
    void showItems(int level, List<BaseController.ControlListener.ContentItem> items);

    void refresh();

    void onDestroy();

    void showSearchResults(ContentPlayer link, int inputId, List<PlayerListener.PlayerCommand> commands);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showError();

    void setEnabled(boolean enable);
}
