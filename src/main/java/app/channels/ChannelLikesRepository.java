package app.channels;

import app.auth.opentv.AuthListener;
import app.db.ActionDispatcher;
import app.firebase.FirebaseRx;
import app.repository.ChannelFeed;
import app.repository.ChannelSource;
import app.user.LikedStateMapper;
import com.ixtevo.opentv.model.Channel;
import kotlin.text.StringsKt;
import io.reactivex.functions.Function;

/**
 * isEditable is false in every mode. Only mode 0 can delete, and it queries the user's likes.
 */
public final class ChannelLikesRepository implements ChannelFeed {
    // 0: the user's liked channels, other: most viewed and pinned channels
    public final int mode;
    public final ChannelSource source;

    public ChannelLikesRepository(ChannelSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public vh.q_2 search(String query) {
        return ChannelFeed.DefaultImpls.search(this, query);
    }

    @Override
    public vh.k_2 getChannels() {
        switch (mode) {
        case 0: {
            vh.k_2 likesFeed;
            String userId = FirebaseRx.currentUserId();
            // Without a signed-in user the feed fails with UserNotLoggedInException and reads
            // nothing.
            if (userId == null || StringsKt.isBlank(userId)) {
                UserNotLoggedInException error = new UserNotLoggedInException();
                likesFeed = new gi.f_2<>(new bi.a_2.h_2<>(error));
            } else {
                StringBuilder path = new StringBuilder();
                path.append("users/");
                path.append(userId);
                path.append("/likes");
                // Likes are read ordered by creationDate.
                likesFeed = FirebaseRx.observeChildEvents(FirebaseRx.getReference(path.toString()).orderByChild("creationDate")).b(new AuthListener(this));
            }

            return likesFeed;
        }
        default: {
            vh.k_2 pinnedStream = FirebaseRx.observeChildren(FirebaseRx.getReference("pinned")).b(new ActionDispatcher(this));
            vh.k_2 mostViewedStream = FirebaseRx.observeChildren(FirebaseRx.getReference("totalViewsCount").orderByValue().limitToLast(10)).b(new AuthListener(this, null));
            // The most-viewed stream comes first in the array.
            vh.n_2[] streams = {mostViewedStream, pinnedStream};
            gi.j_2 concatenated = new gi.j_2<>(streams);
            Function identity = bi.a_2.a;
            int bufferSize = vh.f_2.a;
            // maxConcurrency 2 matches the two streams, so both can be subscribed together.
            bi.b_2.a(2, "maxConcurrency");
            bi.b_2.a(bufferSize, "bufferSize");
            vh.k_2 merged;
            if ((Object) concatenated instanceof ci.b_2) {
                Object scalar = ((ci.b_2) (Object) concatenated).call();
                merged = scalar == null ? gi.e_2.s : new gi.n_2<>(scalar, identity);
            } else {
                merged = new gi.g_2<>(concatenated, identity, false, 2, bufferSize);
            }

            // collect all channels, sort them by views and emit them one by one
            ViewsCounterComparator comparator = ViewsCounterComparator.instance;
            bi.b_2.a(16, "capacityHint");
            // 16 is only the initial list capacity, not a limit on the number of channels.
            bi.a_2.c_2 listSupplier = new bi.a_2.c_2<>(16);
            // Sorting needs the whole list, so no channel is emitted until both streams finish.
            gi.p_2 channelList = new gi.p_2<>(merged, listSupplier);
            bi.a_2.i_2 sorter = new bi.a_2.i_2<>(comparator);
            gi.k_2 sortedList = new gi.k_2<>(channelList, sorter);
            return new gi.i_2<>(sortedList, identity);
        }
        }
    }

    @Override
    public boolean canDelete() {
        switch (mode) {
        case 0:
            return true;
        default:
            return false;
        }
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public vh.q_2 deleteChannel(Channel channel) {
        switch (mode) {
        case 0: {
            String userId = FirebaseRx.currentUserId();
            // Without a signed-in user the result fails with UserNotLoggedInException and reads
            // nothing.
            if (userId == null) {
                return new hi.g_2<>(new bi.a_2.h_2<>(new UserNotLoggedInException()));
            }
            StringBuilder path = new StringBuilder();
            path.append("users/");
            path.append(userId);
            path.append("/likes");
            // Selects the likes whose channelKey equals this channel's key.
            vh.q_2 likes = FirebaseRx.observeSingleValue(FirebaseRx.getReference(path.toString()).orderByChild("channelKey").equalTo(channel.getKey()));
            return new hi.h_2<>(likes, new LikedStateMapper(this));
        }
        default:
            // Channels in this mode cannot be liked, so the answer is false without any read.
            return vh.q_2.c(Boolean.FALSE);
        }
    }

    @Override
    public void destroy() {
        source.destroy();
    }
}
