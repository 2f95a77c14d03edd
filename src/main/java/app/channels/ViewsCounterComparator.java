/*
 * Casts each argument to a ListOperation and compares the view counter of its Channel item; it
 * sorts the merged pinned and most-viewed feed.
 */
package app.channels;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

// orders channels by views, highest first
public final class ViewsCounterComparator implements Comparator {
    public static final ViewsCounterComparator instance = new ViewsCounterComparator();

    @Override
    public final int compare(Object first, Object second) {
        ListOperation firstOperation = (ListOperation) first;
        // The arguments are swapped to reverse the order: counters 5 and 9 are compared as (9, 5),
        // so 9 comes first.
        return Intrinsics.compare(((Channel) ((ListOperation) second).getItem()).getViewsCounter(), ((Channel) firstOperation.getItem()).getViewsCounter());
    }
}
