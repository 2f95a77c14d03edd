package view.contract;

import media.MediaItem;

/**
 * Basic playback control; the seekTo parameter is named as milliseconds.
 */
public interface PlaybackControl {

    void showPlayer(MediaItem item, int position);
    void seekTo(int ms);
    int getPosition();
    void setVolume(int volume);
}
