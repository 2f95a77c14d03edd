package app.ui;

import android.app.Dialog;

import com.ixtevo.opentv.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class ProgressActivity extends FullscreenActivity {

    /**
     * Built on the first getProgressDialog call, so getString and the color lookup run then rather
     * than during construction.
     */
    public final Lazy progressDialog$delegate;

    public ProgressActivity() {
        // Builds the progress dialog lazily on first access
        final class ProgressDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ProgressActivity context = ProgressActivity.this;
                jh.e_2 it = new jh.e_2(context);
                it.d(1);
                it.c(ProgressActivity.this.getString(R.string.pleaseWait));
                it.b(ProgressActivity.this.getString(R.string.loading));
                // Not cancelable, so back presses and outside taps leave it up. It stays until
                // hideProgress runs.
                it.a.setCancelable(false);
                it.a.setOnCancelListener(null);
                it.c = androidx.core.content.ContextCompat.getColor(ProgressActivity.this, R.color.colorPrimary);
                it.f = 1;
                it.b = 0.5f;
                return it;
            }

            public ProgressDialogFactory() {
                super(0);
            }
        }
        progressDialog$delegate = LazyKt.lazy(new ProgressDialogFactory());
    }

    public final jh.e_2 getProgressDialog() {
        return (jh.e_2) progressDialog$delegate.getValue();
    }

    public final void hideProgress() {
        jh.e_2 progressDialog = getProgressDialog();

        if (progressDialog != null) {
            progressDialog.a();
        }
    }

    /**
     * Calls e() only when the dialog is not already showing, so repeated calls do not stack a
     * second show.
     */
    public final void showProgress() {
        boolean isShowing;
        jh.e_2 progressDialog = getProgressDialog();

        if (progressDialog == null) {
            isShowing = false;
        } else {
            Dialog dialog = progressDialog.a;
            if (dialog == null) {
                isShowing = false;
            } else {
                isShowing = dialog.isShowing();
            }
        }
        if (isShowing) {
            return;
        }

        getProgressDialog().e();
    }

}
