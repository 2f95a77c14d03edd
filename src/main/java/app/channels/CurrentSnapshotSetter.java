/*
 * Stores every emitted snapshot in a static field of ChannelDataRepository, replacing the previous
 * one, so later readers see the latest value.
 */
package app.channels;

import com.google.firebase.database.DataSnapshot;
import io.reactivex.functions.Consumer;

public final class CurrentSnapshotSetter implements Consumer {
    public static final CurrentSnapshotSetter instance = new CurrentSnapshotSetter(0);

    @Override
    public void accept(Object value) {
        ChannelDataRepository.cachedViewsCount = (DataSnapshot) value;
    }

    public CurrentSnapshotSetter(int variant) {
    }
}
