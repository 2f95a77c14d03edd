// The app's name for appcompat's AlertDialog.Builder (served): hands on to it; params stands for its
// AlertParams, whose cancelable flag create() applies.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setCancelable(params.cancelable);
        return super.create();
    }

    public static final class Params {
        public boolean cancelable = true;
    }
}
