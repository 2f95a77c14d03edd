package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import view.contract.SearchContract;

/**
 * The search results list. Its rows are the channel list's rows (the search presenter fills them as
 * ChannelViewHolder), so it hands each call on to a ChannelsAdapter over the search presenter.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChannelsAdapter rows;

    public SearchResultAdapter(SearchContract presenter) {
        this.rows = new ChannelsAdapter(presenter);
    }

    @Override
    public int getItemCount() {
        return rows.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }
}
