package app.channels;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.regex.Pattern;
import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * kind selects the apply branch; a() ignores kind and ranks codecs the same for every instance.
 */
public final class ChannelFunctions implements Function, d8.j_2.b_2, z8.p_2.g_2 {
    public static final ChannelFunctions pinChannel = new ChannelFunctions(0);
    public static final ChannelFunctions errorToTrue = new ChannelFunctions(1);
    /**
     * Kind 3, like any kind other than 0 or 1, makes apply throw e8.a_2 wrapping the given
     * Throwable.
     */
    public static final ChannelFunctions lockTimeout = new ChannelFunctions(3);
    public final int kind;

    public ChannelFunctions(int kind) {
        this.kind = kind;
    }

    // Software decoders rank first; the raw MTK audio decoder is skipped before API 26.
    @Override
    public int a(Object o) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) o;
        Pattern pattern = z8.p_2.a;
        String name = codecInfo.name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (Util.SDK_INT >= Build.VERSION_CODES.O || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                Channel channel = (Channel) o;
                channel.setPinned(true);
                // Integer.MAX_VALUE keeps a pinned channel's count at or above every other int
                // count.
                channel.setViewsCounter(Integer.MAX_VALUE);
                return new ListOperation<>(ListOperation.ADD, channel);
            }
            case 1:
                return Single.just(Boolean.TRUE);
            default: {
                Throwable error = (Throwable) o;
                v7.b_2 lockInfo = d8.j_2.w;
                throw new e8.a_2("Timed out while trying to acquire the lock.", error);
            }
        }
    }
}
