/*
 * Dialog click listener that, whichever button fired it, passes a Back press to the activity
 * hosting the given PlayerFragment. requireActivity throws if that fragment is no longer attached.
 */
package app.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class CloseOnClickListener implements DialogInterface.OnClickListener {
    public final PlayerFragment dialogFragment;

    public CloseOnClickListener(PlayerFragment playerFragment) {
        this.dialogFragment = playerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        androidx.fragment.app.Fragment playerFragment = this.dialogFragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        playerFragment.requireActivity().onBackPressed();
    }
}
