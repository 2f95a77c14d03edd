package app.data;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

/**
 * A channel list as the list screen shows it: a stream of list operations, whether the list is
 * editable, and whether (and how) a channel can be deleted from it.
 */
public interface ChannelRepository extends ChannelSearch {
    vh.k_2<ListOperation<Channel>> getChannels();

    boolean isEditable();

    boolean canDelete();

    vh.q_2<Boolean> deleteChannel(Channel channel);

    void destroy();
}
