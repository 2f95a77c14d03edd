package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtevo.opentv.R;

import app.binding.CheckBoxBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog inviting the user to watch an ad. onOptionSelected takes an Integer and a Boolean. DEFAULT_INDEX
 * is not read anywhere in this class.
 */
public final class WatchAdDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy binding$delegate;
    public kotlin.jvm.functions.Function2<? super Integer, ? super Boolean, kotlin.Unit> onOptionSelected;

    public WatchAdDialog() {
        // Inflates the dialog's binding lazily on first access
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater it = LayoutInflater.from(WatchAdDialog.this.requireContext());
                int defaultFlag = CheckBoxBinding.defaultFlag;
                androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.sDefaultComponent;
                // Inflated with no parent and not attached. The root is handed to the dialog
                // builder in onCreateDialog instead.
                CheckBoxBinding bindInstance = (CheckBoxBinding) ViewDataBinding.inflateInternal(it, R.layout.watch_complete_ad_invitation_dialog, null, false, null);
                Intrinsics.checkNotNullExpressionValue(bindInstance, "inflate(\n            LayoutInflater.from(requireContext()),\n            null,\n            false\n        )");
                return bindInstance;
            }

            public BindingInflater() {
                super(0);
            }
        }
        // Deferred so the inflater call in b runs on the first getBinding call, not while the
        // dialog is being constructed.
        binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.newTitle);
        // The same binding root becomes the dialog's content view. Both button listeners receive
        // this dialog.
        return builder.setView(getBinding().mRoot).setPositiveButton(R.string.watchCompleteAd, new WatchAdConfirmClickListener(this)).setNegativeButton(R.string.notThanks, new WatchAdDeclineClickListener(this)).create();
    }

    public final CheckBoxBinding getBinding() {
        return (CheckBoxBinding) this.binding$delegate.getValue();
    }

}
