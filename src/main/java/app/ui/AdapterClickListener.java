/*
 * Routes a row click from either of two adapters to that adapter's presenter, passing the holder's
 * position as read at click time. Each constructor sets kind, owner and holder together, and
 * onClick casts owner and holder back according to kind, so the pair must match the constructor
 * that set it.
 */
package app.ui;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {

    // Selects which adapter this listener was created for
    public final int kind;
    public final Object owner;
    public final Object holder;

    public AdapterClickListener(ChannelsAdapter channelsAdapter, ChannelsAdapter.ChannelViewHolder channelViewHolder) {
        kind = 0;
        this.owner = channelsAdapter;
        this.holder = channelViewHolder;
    }

    public AdapterClickListener(ChatMessageAdapter chatMessageAdapter, ChatMessageAdapter.MessageViewHolder messageViewHolder) {
        kind = 1;
        this.owner = chatMessageAdapter;
        this.holder = messageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChannelsAdapter channelsAdapter = (ChannelsAdapter) owner;
                ChannelsAdapter.ChannelViewHolder channelViewHolder = (ChannelsAdapter.ChannelViewHolder) holder;
                // The position is read on each click rather than stored at bind time, so it
                // follows rows that have moved. RecyclerView reports NO_POSITION (-1) when the
                // holder has no adapter position, and that value is passed on as is.
                channelsAdapter.presenter.onItemClick(channelViewHolder.getBindingAdapterPosition());
                return;
            }
            default: {
                ChatMessageAdapter chatMessageAdapter = (ChatMessageAdapter) owner;
                ChatMessageAdapter.MessageViewHolder messageViewHolder = (ChatMessageAdapter.MessageViewHolder) holder;
                chatMessageAdapter.presenter.showMessageOptions(messageViewHolder.getBindingAdapterPosition());
                return;
            }
        }
    }

}
