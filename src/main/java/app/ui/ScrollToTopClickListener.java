/*
 * Scrolls the chat list back to position 0 with the fragment's smooth scroller when clicked.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {

    public final ChatFragment owner;

    public ScrollToTopClickListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        // Smoothly scroll back to the first item
        owner.getSmoothScroller().setTargetPosition(0);
        // The target must be set before startSmoothScroll, and layoutManager must already have
        // been assigned by the fragment, or this throws.
        RecyclerView.LayoutManager layoutManager = owner.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        layoutManager.startSmoothScroll(owner.getSmoothScroller());
    }

}
