package app.ui;

import android.content.DialogInterface;

/**
 * "No, thanks": hands option DEFAULT_INDEX and the "don't ask again" check box to the dialog's
 * onOptionSelected.
 */
public final class WatchAdDeclineClickListener implements DialogInterface.OnClickListener {

    public final WatchAdDialog dialog;

    public WatchAdDeclineClickListener(WatchAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.onOptionSelected.invoke(WatchAdDialog.DEFAULT_INDEX, dialog.getBinding().checkBox.isChecked());
    }

}
