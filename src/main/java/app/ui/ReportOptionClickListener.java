/*
 * Handles a choice in the report options list: only the item at index 0 reports the message with
 * the stored key through the chat presenter, and any other index does nothing.
 */
package app.ui;

import android.content.DialogInterface;

public final class ReportOptionClickListener implements DialogInterface.OnClickListener {

    public final ChatFragment owner;
    public final String key;

    public ReportOptionClickListener(ChatFragment chatFragment, String key) {
        this.owner = chatFragment;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            owner.getPresenter().reportMessage(key);
        }
    }

}
