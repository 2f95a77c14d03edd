/*
 * Sends a click on a channel row's delete button to the adapter's presenter as onDeleteClick, with
 * the row position read at click time; that position is -1 (NO_POSITION) if the holder is not
 * bound.
 */
package app.ui;

import android.view.View;

public final class ChannelDeleteClickListener implements View.OnClickListener {

    public final ChannelsAdapter owner;
    public final ChannelsAdapter.ChannelViewHolder holder;

    public ChannelDeleteClickListener(ChannelsAdapter channelsAdapter, ChannelsAdapter.ChannelViewHolder channelViewHolder) {
        this.owner = channelsAdapter;
        this.holder = channelViewHolder;
    }

    @Override
    public final void onClick(View view) {
        owner.presenter.onDeleteClick(holder.getBindingAdapterPosition());
    }

}
