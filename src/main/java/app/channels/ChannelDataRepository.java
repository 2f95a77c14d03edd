/*
 * Channel data comes from two stores: a Room database named "OpenTv" and Firebase Realtime
 * Database paths such as urlsV2, chromecastUrls, counters and totalViewsCount. Local lookups go
 * through RxSchedulers.applySchedulers and fall back to other Singles on error. Remote reads take
 * one snapshot per subscription and map it through shared function objects. Writes are deferred
 * CompletableCreate sources, and nothing runs until a subscription. The views-rank snapshot is
 * cached in a static field that every instance shares.
 */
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
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

public class ChannelDataRepository implements ChannelDataSource {
    /**
     * Static and only read here, so once set it is shared by every instance and loadViewsRank
     * never asks the server again.
     */
    public static DataSnapshot cachedViewsCount;
    public final StorageRepository storage;
    /**
     * Each repository opens its own database handle, which destroy closes.
     */
    public final AppDatabase database;

    public ChannelDataRepository(Context context, StorageRepository storage) {
        this.storage = storage;
        this.database = Room.databaseBuilder(context, AppDatabase.class, "OpenTv").build();
    }

    @Override
    public Single<String> loadName(String channelKey) {
        // DynamicLinkBuilder gets kind 1 here and kind 0 in loadShareLink, with the same channel
        // key.
        return new SingleResumeNext<>(new SingleDoOnSuccess<>(RxSchedulers.applySchedulers(this.database.channelIndexDao().findChannelName(channelKey)), LocalNameLogger.instance), new DynamicLinkBuilder(channelKey, 1));
    }

    @Override
    public Single<Boolean> isChannelLiked(String channelKey) {
        // Without a signed-in user the result fails with UserNotLoggedInException and no likes
        // path is queried.
        String userId = FirebaseRx.currentUserId();
        if (userId == null) {
            UserNotLoggedInException userNotLoggedInException = new UserNotLoggedInException();
            return Single.error(userNotLoggedInException);
        }
        // The query keeps only the user's likes whose channelKey child equals the key, and
        // DeviceFunctions.snapshotExists maps that snapshot to the Boolean.
        return new SingleMap<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("users/" + userId + "/likes").orderByChild("channelKey").equalTo(channelKey)), DeviceFunctions.snapshotExists);
    }

    @Override
    public Completable setChannelCounter(String channelKey, int currentValue) {
        // Deferred: each subscriber runs ViewCountUpdate once with this key and value.
        return new CompletableCreate(new ViewCountUpdate(channelKey, currentValue));
    }

    @Override
    public Completable incrementCounter(String channelKey) {
        // Deferred like setChannelCounter: UserNameFetcher with kind 0 runs once per subscription.
        return new CompletableCreate(new UserNameFetcher(channelKey, 0));
    }

    @Override
    public Single<String> getStreamUrl(String channelKey) {
        // Reads chromecastUrls/<channelKey> once, and CommandMatcher.STRING_VALUE turns the
        // snapshot into the URL string.
        return new SingleMap<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("chromecastUrls/" + channelKey)), CommandMatcher.STRING_VALUE);
    }

    @Override
    public Completable toggleChannelLike(String channelKey) {
        // Reads the liked state first, so it inherits the not-logged-in failure of isChannelLiked.
        return new SingleFlatMapCompletable<>(isChannelLiked(channelKey), new LikesCallback(this, channelKey));
    }

    @Override
    public Single<List<ChannelPath>> loadPaths(String channelKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("urlsV2/");
        sb.append(channelKey);
        // For example, key "abc" reads urlsV2/abc, and ChannelPathMapper.CHANNEL_PATHS turns that
        // snapshot into the path list.
        return new SingleMap<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference(sb.toString())), ChannelPathMapper.CHANNEL_PATHS);
    }

    @Override
    public Single<String> loadShareLink(String channelKey) {
        // The steps run in order: find the channel (local first, then ChannelLookup), flat-map it
        // through ActionDispatcher, then through DynamicLinkBuilder kind 0. A failure at any step
        // fails the link.
        return new SingleFlatMap<>(new SingleFlatMap<>(findChannel(channelKey), new ActionDispatcher(this)), new DynamicLinkBuilder(channelKey, 0));
    }

    @Override
    public Single<Integer> loadViewsRank(String channelKey) {
        // The variable is a raw Single so that the cached value and the server query can share it.
        Single viewsCounts;
        // The server branch runs CurrentSnapshotSetter after each successful read.
        if (cachedViewsCount != null) {
            AppLog.debug("Se consultan los contadores desde el cache");
            viewsCounts = Single.just(cachedViewsCount);
        } else {
            AppLog.debug("No se encontro el contador en la BD local, se consulta el server");
            // Only children whose value is at least 1 are read, ordered by value.
            // CurrentSnapshotSetter runs after the snapshot has reached downstream.
            viewsCounts = new SingleDoAfterSuccess<>(FirebaseRx.observeSingleValue(FirebaseRx.getReference("totalViewsCount").orderByValue().startAt(1.0d)), CurrentSnapshotSetter.instance);
        }
        // Cached and server paths both end in the same SwitchTask with the channel key.
        return new SingleMap<>(viewsCounts, new SwitchTask(channelKey, 0));
    }

    @Override
    public Single<Channel> findChannel(String channelKey) {
        // Any error resumes with ChannelLookup kind 2, including Room's empty-result error for a
        // missing row.
        return RxSchedulers.applySchedulers(this.database.channelIndexDao().findChannel(channelKey)).map(ChannelIndexMapper.CHANNEL_FROM_INDEX).onErrorResumeNext(new ChannelLookup(channelKey, 2));
    }

    @Override
    public void destroy() {
        // Local lookups depend on this open database, so call this last.
        this.database.close();
    }

    @Override
    public Single<Integer> loadCounterSum(String channelKey) {
        // Reads counters/<channelKey> once and maps the snapshot through FileContentsParser.
        return FirebaseRx.observeSingleValue(FirebaseRx.getReference("counters/" + channelKey)).map(FileContentsParser.instance);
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
