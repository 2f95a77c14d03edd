package app.channels;

import com.ixtevo.opentv.model.Channel;

/**
 * Empty subclass that fixes jf.m_2's type argument to Channel.
 */
public final class ChannelKey extends jf.m_2<Channel> {
}
