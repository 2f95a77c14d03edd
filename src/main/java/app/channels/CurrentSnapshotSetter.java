package app.channels;

import com.google.firebase.database.DataSnapshot;

/**
 * Stores each received snapshot as the shared views count, replacing the previous one.
 */
public final class CurrentSnapshotSetter implements zh.d_2 {
    public static final CurrentSnapshotSetter instance = new CurrentSnapshotSetter(0);

    @Override
    public void e(Object value) {
        ChannelDataRepository.cachedViewsCount = (DataSnapshot) value;
    }

    public CurrentSnapshotSetter(int variant) {
    }
}
