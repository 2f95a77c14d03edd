package app.data;

import app.channels.ChannelIndex;

import java.util.List;

/**
 * Search of the local channel index by name.
 */
public interface ChannelSearch {
    vh.q_2<List<ChannelIndex>> search(String query);
}
