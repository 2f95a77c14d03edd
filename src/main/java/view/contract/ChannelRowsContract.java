package view.contract;

import app.views.ChannelItemView;

/**
 * A list presenter as its adapter calls it: count, bind a row, row click, row delete click.
 */
public interface ChannelRowsContract {

    void bindChannel(ChannelItemView item, int position);
    void onItemClick(int position);
    int getItemCount();
    void onDeleteClick(int position);
}
