package app.channels;

import com.ixtevo.opentv.model.ChannelPath;

/**
 * Empty subclass that fixes jf.m_2's type argument to ChannelPath.
 */
public final class ChannelPathKey extends jf.m_2<ChannelPath> {
}
