/*
 * Sends the comment box text through the chat presenter when the keyboard's send action fires, the
 * same path SendCommentClickListener takes for the button.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.CommentsBinding;
import kotlin.jvm.internal.Intrinsics;
import view.contract.ChatContract;

public final class SendCommentActionListener implements TextView.OnEditorActionListener {

    public final ChatFragment owner;

    public SendCommentActionListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Returning true only for IME_ACTION_SEND marks that event as consumed; other actions
        // return false so the framework's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            ChatContract presenter = owner.getPresenter();
            CommentsBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            presenter.sendMessage(String.valueOf(binding.commentEditText.getText()));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
