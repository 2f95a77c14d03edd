// Shrunk name of material's MaterialAlertDialogBuilder: hands on to
// com.google.android.material.dialog.MaterialAlertDialogBuilder.
package od;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    /** setMessage */
    public b_2 b(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setNegativeButton */
    public b_2 c(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton */
    public b_2 d(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setTitle */
    public b_2 e(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setView */
    public b_2 g(View view) {
        setView(view);
        return this;
    }

    /** show */
    public androidx.appcompat.app.AlertDialog a() {
        return show();
    }
}
