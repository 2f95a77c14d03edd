/*
 * Turns a channel snapshot into a Single of the channel keyed by the snapshot key, or into an
 * error when the node is gone.
 */
package app.channels;

import android.util.JsonReader;

import com.google.firebase.database.DataSnapshot;

import com.ixtevo.opentv.model.Channel;

import java.io.IOException;
import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class ChannelSnapshotParser implements Function, bf.a_2.a_3 {
    public static final ChannelSnapshotParser instance = new ChannelSnapshotParser(0);
    public static final ChannelSnapshotParser jsonInstance = new ChannelSnapshotParser(2);

    @Override
    public Object apply(Object value) {
        Single localChannel;
        DataSnapshot snapshot = (DataSnapshot) value;
        // A missing node fails with NullPointerException, which DynamicLinkBuilder's fallback
        // turns into a removal operation for that channel.
        if (!snapshot.exists()) {
            NullPointerException error = new NullPointerException("El canal ya no existe");
            localChannel = Single.error(error);
        } else {
            Channel channel = snapshot.getValue(new ChannelSnapshotTypeToken());
            if (channel != null) {
                // The key comes from the snapshot, replacing any key read from the stored value.
                channel.setKey(snapshot.getKey());
            }
            localChannel = Single.just(channel);
        }
        return localChannel;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        return bf.a_2.d(reader);
    }

    /**
     * The variant is ignored, so both instances behave the same.
     */
    public ChannelSnapshotParser(int variant) {
    }
}
