package app.channels;

import android.content.Context;
import android.net.Uri;
import androidx.room.Room;

import com.google.firebase.database.DataSnapshot;

import app.data.ChannelDataSource;
import app.data.StorageRepository;
import app.firebase.FirebaseRx;
import logging.AppLog;
import app.rx.RxSchedulers;
import app.db.ActionDispatcher;
import app.db.ChannelLookup;
import app.user.LikesCallback;
import com.ixtevo.opentv.data.impl.AppDatabase;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ChannelPath;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ChannelDataRepository implements ChannelDataSource {
    /**
     * Static and only read here, so once set it is shared by every instance and loadViewsRank
     * never asks the server again.
     */
    public static DataSnapshot cachedViewsCount;
    public final StorageRepository storage;
    public final AppDatabase database;

    public ChannelDataRepository(Context context, StorageRepository storage) {
        this.storage = storage;
        this.database = Room.databaseBuilder(context, AppDatabase.class, "OpenTv").build();
    }

    @Override
    public vh.q_2<String> loadName(String channelKey) {
        // DynamicLinkBuilder gets kind 1 here and kind 0 in loadShareLink, with the same channel
        // key.
        return new hi.o_2<>(new hi.f_2<>(RxSchedulers.schedule(this.database.channelIndexDao().findChannelName(channelKey)), LocalNameLogger.instance), new DynamicLinkBuilder(channelKey, 1));
    }

    @Override
    public vh.q_2<Boolean> isChannelLiked(String channelKey) {
        // Without a signed-in user the result fails with UserNotLoggedInException and no likes
        // path is queried.
        String userId = FirebaseRx.currentUserId();
        if (userId == null) {
            UserNotLoggedInException userNotLoggedInException = new UserNotLoggedInException();
            return new hi.g_2<>(new bi.a_2.h_2<>(userNotLoggedInException));
        }
        return new hi.l_2<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("users/" + userId + "/likes").orderByChild("channelKey").equalTo(channelKey)), DeviceFunctions.snapshotExists);
    }

    @Override
    public vh.a_2 setChannelCounter(String channelKey, int currentValue) {
        return new ei.a_2(new ViewCountUpdate(channelKey, currentValue));
    }

    @Override
    public vh.a_2 incrementCounter(String channelKey) {
        return new ei.a_2(new UserNameFetcher(channelKey, 0));
    }

    @Override
    public vh.q_2<String> getStreamUrl(String channelKey) {
        return new hi.l_2<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("chromecastUrls/" + channelKey)), CommandMatcher.STRING_VALUE);
    }

    @Override
    public vh.a_2 toggleChannelLike(String channelKey) {
        // Reads the liked state first, so it inherits the not-logged-in failure of isChannelLiked.
        return new hi.i_2<>(isChannelLiked(channelKey), new LikesCallback(this, channelKey));
    }

    @Override
    public vh.q_2<List<ChannelPath>> loadPaths(String channelKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("urlsV2/");
        sb.append(channelKey);
        return new hi.l_2<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference(sb.toString())), ChannelPathMapper.CHANNEL_PATHS);
    }

    @Override
    public vh.q_2<String> loadShareLink(String channelKey) {
        return new hi.h_2<>(new hi.h_2<>(findChannel(channelKey), new ActionDispatcher(this)), new DynamicLinkBuilder(channelKey, 0));
    }

    @Override
    public vh.q_2<Integer> loadViewsRank(String channelKey) {
        vh.q_2 viewsCounts;
        if (cachedViewsCount != null) {
            AppLog.debug("Se consultan los contadores desde el cache");
            viewsCounts = vh.q_2.c(cachedViewsCount);
        } else {
            AppLog.debug("No se encontro el contador en la BD local, se consulta el server");
            viewsCounts = new hi.d_2<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("totalViewsCount").orderByValue().startAt(1.0d)), CurrentSnapshotSetter.instance);
        }
        // Cached and server paths both end in the same SwitchTask with the channel key.
        return new hi.l_2<>(viewsCounts, new SwitchTask(channelKey, 0));
    }

    @Override
    public vh.q_2<Channel> findChannel(String channelKey) {
        return RxSchedulers.schedule(this.database.channelIndexDao().findChannel(channelKey)).d(ChannelIndexMapper.CHANNEL_FROM_INDEX).e(new ChannelLookup(channelKey, 2));
    }

    @Override
    public void destroy() {
        this.database.close();
    }

    @Override
    public vh.q_2<Integer> loadCounterSum(String channelKey) {
        // Reads counters/<channelKey> once and maps the snapshot through FileContentsParser.
        return FirebaseRx.observeSingleValue(FirebaseRx.getReference("counters/" + channelKey)).d(FileContentsParser.instance);
    }

    /**
     * Value pair of a channel and its icon Uri, compared by both fields.
     */
    public static final class ChannelAndIcon {
        public final Channel channel;
        public final Uri icon;

        public ChannelAndIcon(Channel channel, Uri icon) {
            this.channel = channel;
            this.icon = icon;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChannelAndIcon)) {
                return false;
            }
            ChannelAndIcon channelAndIcon = (ChannelAndIcon) other;
            // Intrinsics.areEqual also counts two null fields as equal.
            return Intrinsics.areEqual(this.channel, channelAndIcon.channel) && Intrinsics.areEqual(this.icon, channelAndIcon.icon);
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so a null channel or icon throws here. Example: hashes
            // 2 and 5 give 2 * 31 + 5 = 67.
            return (this.channel.hashCode() * 31) + this.icon.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ChannelAndIcon(channel=").append(this.channel).append(", icon=").append(this.icon).append(')').toString();
        }
    }
}
