/*
 * Gives fullscreen activities one blocking progress dialog, built on first use and reused
 * afterwards. showProgress and hideProgress both go through getProgressDialog, so the first call
 * of either one builds the dialog with the activity's strings and colour.
 */
package app.ui;

import android.app.Dialog;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixtevo.opentv.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class ProgressActivity extends FullscreenActivity {

    /**
     * Kotlin lazy in its default synchronized mode, so the factory runs at most once even if
     * several threads ask for the dialog.
     */
    public final Lazy progressDialog$delegate;

    public ProgressActivity() {
        // Builds the progress dialog lazily on first access
        final class ProgressDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ProgressActivity context = ProgressActivity.this;
                KProgressHUD it = new KProgressHUD(context);
                it.setStyle(1);
                it.setLabel(ProgressActivity.this.getString(R.string.pleaseWait));
                it.setDetailsLabel(ProgressActivity.this.getString(R.string.loading));
                // Not cancelable, so the back key does not dismiss it; only hideProgress closes
                // it.
                it.mProgressDialog.setCancelable(false);
                it.mProgressDialog.setOnCancelListener(null);
                it.mWindowColor = androidx.core.content.ContextCompat.getColor(ProgressActivity.this, R.color.colorPrimary);
                it.mAnimateSpeed = 1;
                it.mDimAmount = 0.5f;
                return it;
            }

            public ProgressDialogFactory() {
                super(0);
            }
        }
        // Deferred because the factory needs getString and colour resources, which are not
        // available while the constructor runs.
        progressDialog$delegate = LazyKt.lazy(new ProgressDialogFactory());
    }

    public final KProgressHUD getProgressDialog() {
        return (KProgressHUD) progressDialog$delegate.getValue();
    }

    public final void hideProgress() {
        KProgressHUD progressDialog = getProgressDialog();

        // On the first call this builds the dialog only to dismiss one that was never shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Calls show() only when the dialog is not already showing, so repeated calls do not stack a
     * second show.
     */
    public final void showProgress() {
        boolean isShowing;
        KProgressHUD progressDialog = getProgressDialog();

        if (progressDialog == null) {
            isShowing = false;
        } else {
            Dialog dialog = progressDialog.mProgressDialog;
            if (dialog == null) {
                isShowing = false;
            } else {
                isShowing = dialog.isShowing();
            }
        }
        if (isShowing) {
            return;
        }

        getProgressDialog().show();
    }

}
