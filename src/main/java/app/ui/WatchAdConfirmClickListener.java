package app.ui;

import android.content.DialogInterface;

/**
 * "Watch ad": hands option 1 and the "don't ask again" check box to the dialog's onOptionSelected.
 */
public final class WatchAdConfirmClickListener implements DialogInterface.OnClickListener {

    public final WatchAdDialog dialog;

    public WatchAdConfirmClickListener(WatchAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.onOptionSelected.invoke(1, dialog.getBinding().checkBox.isChecked());
    }

}
