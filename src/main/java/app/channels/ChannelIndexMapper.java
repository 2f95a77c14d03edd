/*
 * Maps a locally stored ChannelIndex to a new Channel model by copying all five fields, for use as
 * an Rx map function. The same objects also satisfy the schedule callback interface and do nothing
 * there.
 */
package app.channels;

import com.ixtevo.opentv.model.Channel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import transportapi.ScheduleCallback;

public final class ChannelIndexMapper implements Function, ScheduleCallback {
    public static final ChannelIndexMapper CHANNEL_FROM_INDEX = new ChannelIndexMapper(0);
    public static final ChannelIndexMapper IGNORE_SCHEDULE_RESULT = new ChannelIndexMapper(1);

    /**
     * The argument is discarded, so both constants behave identically.
     */
    public ChannelIndexMapper(int variant) {
    }

    @Override
    public Object apply(Object value) {
        ChannelIndex channelIndex = (ChannelIndex) value;
        Intrinsics.checkNotNullParameter(channelIndex, "channelIndex");
        Channel channel = new Channel();
        channel.setChromecastSupported(channelIndex.supportsChromecast);
        channel.setKey(channelIndex.channelKey);
        channel.setName(channelIndex.channelName);
        channel.setIconResource(channelIndex.channelIconResource);
        channel.setDescription(channelIndex.channelDescription);
        return channel;
    }

    /**
     * Ignores the exception: a schedule failure is neither logged nor rethrown.
     */
    @Override
    public void onSchedule(Exception e) {
    }
}
