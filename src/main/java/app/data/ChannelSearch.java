package app.data;

import app.channels.ChannelIndex;

import java.util.List;
import io.reactivex.Single;

/**
 * Search of the local channel index by name.
 */
public interface ChannelSearch {
    Single<List<ChannelIndex>> search(String query);
}
