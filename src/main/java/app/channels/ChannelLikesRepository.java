/*
 * Supplies a channel feed from the Realtime Database in one of two modes chosen at construction.
 * Mode 0 streams the signed-in user's likes in creationDate order. Any other mode merges the
 * pinned channels with the ten highest view totals, waits for both to finish, then sorts them by
 * views and re-emits them. Each stream maps its raw children through a per-item mapper that
 * receives this repository. destroy releases the wrapped source.
 */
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
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableToList;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

/**
 * isEditable is false in every mode. Only mode 0 can delete, and it queries the user's likes.
 */
public final class ChannelLikesRepository implements ChannelFeed {
    // 0: the user's liked channels, other: most viewed and pinned channels
    public final int mode;
    /**
     * destroy forwards to this source, so it is released together with this feed.
     */
    public final ChannelSource source;

    public ChannelLikesRepository(ChannelSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Single search(String query) {
        // Delegates to the interface's default implementation with this feed as receiver.
        return ChannelFeed.DefaultImpls.search(this, query);
    }

    @Override
    public Observable getChannels() {
        switch (mode) {
        case 0: {
            Observable likesFeed;
            String userId = FirebaseRx.currentUserId();
            // A null or blank id gives an error stream instead of reading a path such as
            // users//likes.
            if (userId == null || StringsKt.isBlank(userId)) {
                UserNotLoggedInException error = new UserNotLoggedInException();
                likesFeed = Observable.error(error);
            } else {
                StringBuilder path = new StringBuilder();
                path.append("users/");
                path.append(userId);
                path.append("/likes");
                // Each child event is mapped by its own Single; flatMapSingle runs these
                // concurrently, so results can arrive out of creationDate order.
                likesFeed = FirebaseRx.observeChildEvents(FirebaseRx.getReference(path.toString()).orderByChild("creationDate")).flatMapSingle(new AuthListener(this));
            }

            return likesFeed;
        }
        default: {
            Observable pinnedStream = FirebaseRx.observeChildren(FirebaseRx.getReference("pinned")).flatMapSingle(new ActionDispatcher(this));
            // orderByValue with limitToLast(10) keeps the ten entries with the largest totals, for
            // example 10 of 25 channels.
            Observable mostViewedStream = FirebaseRx.observeChildren(FirebaseRx.getReference("totalViewsCount").orderByValue().limitToLast(10)).flatMapSingle(new AuthListener(this, null));
            ObservableSource[] streams = {mostViewedStream, pinnedStream};
            ObservableFromArray concatenated = new ObservableFromArray<>(streams);
            Function identity = Functions.identity();
            int bufferSize = Flowable.bufferSize();
            ObjectHelper.verifyPositive(2, "maxConcurrency");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable merged;
            if ((Object) concatenated instanceof ScalarCallable) {
                Object scalar = ((ScalarCallable) (Object) concatenated).call();
                merged = scalar == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(scalar, identity);
            } else {
                // Both streams are subscribed at once (concurrency 2) without delaying errors, so
                // an error in either ends the feed.
                merged = new ObservableFlatMap<>(concatenated, identity, false, 2, bufferSize);
            }

            // collect all channels, sort them by views and emit them one by one
            ViewsCounterComparator comparator = ViewsCounterComparator.instance;
            ObjectHelper.verifyPositive(16, "capacityHint");
            Callable listSupplier = Functions.createArrayList(16);
            // toList emits only when the merged stream completes, so nothing reaches subscribers
            // until both sources finish; a channel found in both stays in the list twice.
            ObservableToList channelList = new ObservableToList<>(merged, listSupplier);
            // Sorts the collected list with the descending comparator, e.g. counters 3, 12, 7
            // become 12, 7, 3.
            Function sorter = Functions.listSorter(comparator);
            ObservableMap sortedList = new ObservableMap<>(channelList, sorter);
            return new ObservableFlattenIterable<>(sortedList, identity);
        }
        }
    }

    @Override
    public boolean canDelete() {
        // Only the likes feed allows deletion, matching deleteChannel, which does nothing in other
        // modes.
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
    public Single deleteChannel(Channel channel) {
        switch (mode) {
        case 0: {
            String userId = FirebaseRx.currentUserId();
            // Without a signed-in user the result fails with UserNotLoggedInException and reads
            // nothing.
            if (userId == null) {
                return Single.error(new UserNotLoggedInException());
            }
            StringBuilder path = new StringBuilder();
            path.append("users/");
            path.append(userId);
            path.append("/likes");
            // Matches every like whose channelKey equals the channel's key, so repeated likes of
            // one channel come back together in one snapshot.
            Single likes = FirebaseRx.observeSingleValue(FirebaseRx.getReference(path.toString()).orderByChild("channelKey").equalTo(channel.getKey()));
            return new SingleFlatMap<>(likes, new LikedStateMapper(this));
        }
        default:
            // Other modes emit false without touching the database.
            return Single.just(Boolean.FALSE);
        }
    }

    @Override
    public void destroy() {
        source.destroy();
    }
}
