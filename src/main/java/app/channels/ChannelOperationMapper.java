/*
 * Holds three single-method behaviours behind shared constants: an Rx map that turns a Firebase
 * child event into a ListOperation carrying a Channel, a version extractor that reports the app's
 * minimum SDK, and a listener event that forwards a seek-processed notice. The constructor ignores
 * its variant, so every constant supports all three behaviours in the same way.
 */
package app.channels;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import events.ListenerGroup;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import playback.PlayerCore;

public final class ChannelOperationMapper implements Function, ListenerGroup.Event, LibraryVersionComponent.VersionExtractor {
    public static final ChannelOperationMapper CHANNEL_OPERATION = new ChannelOperationMapper(0);
    public static final ChannelOperationMapper MIN_SDK_VERSION = new ChannelOperationMapper(1);
    public static final ChannelOperationMapper SEEK_PROCESSED = new ChannelOperationMapper(2);

    public ChannelOperationMapper(int variant) {
    }

    /**
     * Reads the snapshot as a Channel and copies the snapshot's key onto it, since the key is the
     * node name and not part of the value. The log runs before the null check, so an empty
     * snapshot is logged as null and then checkNotNull throws, failing the stream.
     */
    @Override
    public Object apply(Object value) {
        ListOperation listOperation = (ListOperation) value;
        Intrinsics.checkNotNullParameter(listOperation, "listOperation");
        Channel channel = ((DataSnapshot) listOperation.getItem()).getValue(new ChannelTypeToken());
        if (channel != null) {
            channel.setKey(((DataSnapshot) listOperation.getItem()).getKey());
        }
        AppLog.log(Intrinsics.stringPlus("channel: -> ", channel));
        int operation = listOperation.getOperation();
        Intrinsics.checkNotNull(channel);
        return new ListOperation<>(operation, channel);
    }

    /**
     * Returns the declared minimum SDK as text, for example "21", only on API level 24 (N) and
     * above. Older devices, or a missing ApplicationInfo, give an empty string.
     */
    @Override
    public String extract(Object objContext) {
        Context context = (Context) objContext;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public void invoke(Object value) {
        ((PlayerCore.Listener) value).onSeekProcessed();
    }
}
