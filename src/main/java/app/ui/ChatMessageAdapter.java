/*
 * Recycler adapter whose rows are filled entirely by the chat presenter. The item count comes from
 * getMessageCount, and each bind hands the row's MessageViewHolder to the presenter, which calls
 * the holder's bind methods for content, date, avatar and deleted states. A bind carrying the
 * "updateDates" payload rebinds only the time through bindTime; any other bind redraws the whole
 * row. Holders style the user name at the start of the text and show or hide the More button
 * depending on whether the comment is live or deleted.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBinding;
import screen.MessageItemView;
import com.ixtevo.opentv.R;
import kotlin.jvm.internal.Intrinsics;
import view.contract.ChatContract;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only state the adapter holds. Both the item count and every row's content are read from
     * it.
     */
    public final ChatContract presenter;

    public ChatMessageAdapter(ChatContract chatPresenter) {
        this.presenter = chatPresenter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        Intrinsics.checkNotNullParameter(messageHolder, "holder");
        this.presenter.bindMessage(position, messageHolder);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the presenter, so each insert or remove notification must
        // match a change the presenter has already made.
        return this.presenter.getMessageCount();
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder implements MessageItemView {
        public final PostItemBinding binding;

        public void setLoadingVisible(boolean visible) {
            // INVISIBLE, so the avatar keeps its space while hidden.
            this.binding.appIconUser.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void setAvatar(String url) {
            this.binding.appIconUser.setImageURI(url);
        }

        public MessageViewHolder(PostItemBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
            // Set once when the holder is created rather than on each bind. The listener is given
            // the adapter and this holder, not a fixed position.
            binding.moreButton.setOnClickListener(new AdapterClickListener(ChatMessageAdapter.this, this));
        }

        public void bindLoading() {
            this.binding.content.setText(itemView.getContext().getString(R.string.loading));
        }

        @Override
        public void bindDate(long time) {
            // time is in milliseconds since the epoch and is shown relative to now, such as "5
            // minutes ago". refreshDates rebinds it through the "updateDates" payload so the text
            // keeps up.
            this.binding.appTextDate.setText(DateUtils.getRelativeTimeSpanString(time));
        }

        @Override
        public void bindRecentComment() {
            this.binding.appTextDate.setText(itemView.getContext().getString(R.string.recentComment));
        }

        @Override
        public void bindComment(String userName, String commentContent) {
            String format = itemView.getContext().getString(R.string.commentFormat);
            Intrinsics.checkNotNullExpressionValue(format, "itemView.context.getString(R.string.commentFormat)");
            // commentFormat receives the name and then the content. The spans below cover the
            // first userName.length() characters, so the formatted text must start with the name.
            SpannableStringBuilder innerText = new SpannableStringBuilder(String.format(format, Arrays.copyOf(new Object[]{userName, commentContent}, 2)));
            // The user name is drawn bold and dark grey.
            innerText.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            innerText.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            this.binding.content.setText(innerText);
            View moreButton = this.binding.moreButton;
            Intrinsics.checkNotNullExpressionValue(moreButton, "binding.moreButton");
            // Holders are recycled, so every bind sets the More button explicitly: it shows for
            // live comments and is GONE on deleted ones.
            moreButton.setVisibility(View.VISIBLE);
        }

        /**
         * The three deleted variants differ only in their format string. bindDeletedText applies
         * the shared styling.
         */
        @Override
        public void bindDeletedByUser(String deletedUser) {
            String format = itemView.getContext().getString(R.string.commentDeletedByUserFormat);
            Intrinsics.checkNotNullExpressionValue(format, "itemView.context.getString(R.string.commentDeletedByUserFormat)");
            bindDeletedText(deletedUser, format);
            View moreButton = this.binding.moreButton;
            Intrinsics.checkNotNullExpressionValue(moreButton, "binding.moreButton");
            moreButton.setVisibility(View.GONE);
        }

        @Override
        public void bindDeletedByAdmin(String deletedUser) {
            String format = itemView.getContext().getString(R.string.commentDeletedByAdminFormat);
            Intrinsics.checkNotNullExpressionValue(format, "itemView.context.getString(R.string.commentDeletedByAdminFormat)");
            bindDeletedText(deletedUser, format);
            View moreButton = this.binding.moreButton;
            Intrinsics.checkNotNullExpressionValue(moreButton, "binding.moreButton");
            moreButton.setVisibility(View.GONE);
        }

        @Override
        public void bindDeletedByCommunity(String deletedUser) {
            String format = itemView.getContext().getString(R.string.commentDeletedByCommunityFormat);
            Intrinsics.checkNotNullExpressionValue(format, "itemView.context.getString(R.string.commentDeletedByCommunityFormat)");
            bindDeletedText(deletedUser, format);
            View moreButton = this.binding.moreButton;
            Intrinsics.checkNotNullExpressionValue(moreButton, "binding.moreButton");
            moreButton.setVisibility(View.GONE);
        }

        public final void bindDeletedText(String deletedByUser, String fullTemplateMessage) {
            // Example: if the format yields "Ann removed it", characters 0 to 3 ("Ann") become
            // bold dark grey and characters 4 to the end become italic. The format must therefore
            // start with the name followed by exactly one separator character.
            SpannableStringBuilder innerText = new SpannableStringBuilder(String.format(fullTemplateMessage, Arrays.copyOf(new Object[]{deletedByUser}, 1)));
            innerText.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, deletedByUser.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            innerText.setSpan(new StyleSpan(Typeface.BOLD), 0, deletedByUser.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Everything after the user name and the separator is italic.
            innerText.setSpan(new StyleSpan(Typeface.ITALIC), deletedByUser.length() + 1, innerText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            this.binding.content.setText(innerText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflated = ViewDataBinding.inflateInternal(from, R.layout.adapter_chat_message, parent, false, null);
        PostItemBinding itemBinding = (PostItemBinding) inflated;
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater, parent, false)");
        return new MessageViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Example: an empty list, or a list holding only null, falls through to bindMessage. A
        // list containing "updateDates" anywhere calls only bindTime and returns.
        if (!payloads.isEmpty()) {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next(), "updateDates")) {
                    this.presenter.bindTime(position, messageHolder);
                    return;
                }
            }
        }
        this.presenter.bindMessage(position, messageHolder);
    }
}
