package app.ui;

import android.content.DialogInterface;

public final class CancelDeleteClickListener implements DialogInterface.OnClickListener {

    public final ChatFragment owner;
    public final String key;

    public CancelDeleteClickListener(ChatFragment chatFragment, String str) {
        this.owner = chatFragment;
        this.key = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Only option 0 is forwarded with the stored key. Any other index does nothing.
        if (n == 0) {
            owner.getPresenter().reportMessage(key);
        }
    }

}
