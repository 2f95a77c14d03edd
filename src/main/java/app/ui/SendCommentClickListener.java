/*
 * Sends the current comment box text to the chat presenter's sendMessage on a button click; the
 * text is read at click time and is not cleared here.
 */
package app.ui;

import android.view.View;

import app.binding.CommentsBinding;
import kotlin.jvm.internal.Intrinsics;
import view.contract.ChatContract;

public final class SendCommentClickListener implements View.OnClickListener {

    public final ChatFragment owner;

    public SendCommentClickListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatContract presenter = owner.getPresenter();
        CommentsBinding binding = owner.binding;
        // binding is the fragment's field; if the fragment's view was never created this throws
        // instead of sending.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        presenter.sendMessage(String.valueOf(binding.commentEditText.getText()));
    }

}
