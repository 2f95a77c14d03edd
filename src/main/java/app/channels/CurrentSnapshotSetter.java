package app.channels;

/**
 * Stores each received snapshot as the shared views count, replacing the previous one.
 */
public final class CurrentSnapshotSetter implements zh.d_2 {
    public static final CurrentSnapshotSetter instance = new CurrentSnapshotSetter(0);

    @Override
    public void e(Object value) {
        ChannelRepository2.cachedViewsCount = (jf.b_2) value;
    }

    public CurrentSnapshotSetter(int variant) {
    }
}
