package view.contract;

/**
 * Playback control that adds setting a source and destroying the player.
 */
public interface SearchContract extends ChannelRowsContract {

    void search(String query);
    void destroy();
}
