package view.contract;

/**
 * Playback control that adds setting a source and destroying the player.
 */
public interface ExtendedPlaybackControl extends PlaybackControl {

    void search(String query);
    void destroy();
}
