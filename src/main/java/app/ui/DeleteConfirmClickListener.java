/*
 * Deletes the message with the stored key through the chat presenter once the delete prompt is
 * confirmed; the button index is ignored, so this listener belongs on the confirming button only.
 */
package app.ui;

import android.content.DialogInterface;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    public final ChatFragment owner;
    public final String key;

    public DeleteConfirmClickListener(ChatFragment owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        owner.getPresenter().deleteMessage(key);
    }

}
