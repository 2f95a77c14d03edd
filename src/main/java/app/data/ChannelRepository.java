package app.data;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A channel list as the list screen shows it: a stream of list operations, whether the list is
 * editable, and whether (and how) a channel can be deleted from it.
 */
public interface ChannelRepository extends ChannelSearch {
    Observable<ListOperation<Channel>> getChannels();

    boolean isEditable();

    boolean canDelete();

    Single<Boolean> deleteChannel(Channel channel);

    void destroy();
}
