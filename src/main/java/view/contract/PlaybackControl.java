package view.contract;

import media.MediaItem;

/**
 * A list presenter as its adapter calls it: count, bind a row, row click, row delete click.
 */
public interface PlaybackControl {

    void showPlayer(MediaItem item, int position);
    void onItemClick(int position);
    int getPosition();
    void onDeleteClick(int position);
}
