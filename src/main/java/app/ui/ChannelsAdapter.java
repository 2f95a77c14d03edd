/*
 * Shows the presenter's channel rows in a RecyclerView. The item count comes from the presenter,
 * and for each row the presenter is handed a ChannelViewHolder to fill through its setters. Each
 * holder wires its row click and its delete button to listeners that call back into the same
 * presenter with the row's position. The adapter keeps no list of its own, so every change must be
 * announced through the notify calls made by the hosting view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;

import app.binding.ChannelItemBinding;
import app.views.ChannelItemView;
import kotlin.jvm.internal.Intrinsics;
import view.contract.ChannelRowsContract;

public final class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ChannelRowsContract presenter;

    public ChannelsAdapter(ChannelRowsContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for this on every layout pass, so the count must match what
        // bindChannel can handle for positions 0 to count minus 1.
        return presenter.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultFlag = ChannelItemBinding.defaultFlag;
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.sDefaultComponent;
        // Inflated with attachToParent false because RecyclerView attaches row views itself; the
        // cast requires channel_adapter to be bound to ChannelItemBinding.
        ChannelItemBinding viewDataBinding = (ChannelItemBinding) ViewDataBinding.inflateInternal(from, R.layout.channel_adapter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, parent, false)");
        return new ChannelViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The presenter fills the row through the holder's setters.
        presenter.bindChannel(holder, position);
    }

    /**
     * An inner class, so its listeners can reach the enclosing adapter's presenter; one holder and
     * its two listeners are reused across many positions as rows recycle.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder implements ChannelItemView {
        public final ChannelItemBinding binding;

        public ChannelViewHolder(ChannelItemBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
            // Listeners are set once here rather than in onBindViewHolder, which works because
            // both look up the position only when clicked.
            binding.mRoot.setOnClickListener(new AdapterClickListener(ChannelsAdapter.this, this));

            binding.deleteButton.setOnClickListener(new ChannelDeleteClickListener(ChannelsAdapter.this, this));
        }

        public void setChromecastVisible(boolean visible) {
            View actionView = this.binding.chromecastIcon;
            Intrinsics.checkNotNullExpressionValue(actionView, "viewDataBinding.chromecastIcon");
            if (visible) {
                actionView.setVisibility(View.VISIBLE);
            }
            else {
                // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
                actionView.setVisibility(View.GONE);
            }
        }

        public void setDeleteVisible(boolean visible) {
            View actionView = this.binding.deleteButton;
            Intrinsics.checkNotNullExpressionValue(actionView, "viewDataBinding.deleteButton");
            if (visible) {
                actionView.setVisibility(View.VISIBLE);
            }
            else {
                actionView.setVisibility(View.GONE);
            }
        }

        public void setDescription(String description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.binding.channelDescription.setText(description);
        }

        public void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.binding.channelName.setText(name);
        }

        public void setPinned(boolean pinned) {
            if (pinned) {
                // Both branches set a background, so a recycled holder never keeps the pinned look
                // from an earlier row.
                itemView.setBackgroundResource(R.drawable.pinned_ripplebackground);
                return;
            }

            itemView.setBackgroundResource(R.drawable.ripplebackground);
        }

        @Override
        public void setIcon(String str) {
            this.binding.iconChannel.setImageURI(str);
        }

    }

}
