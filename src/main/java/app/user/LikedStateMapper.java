package app.user;

import com.google.firebase.database.DataSnapshot;
import app.channels.ChannelLikesRepository;
import app.db.ChannelLookup;
import app.firebase.FirebaseRx;

import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Removes a channel from the favourites: given the user's likes of the channel, deletes the first
 * one and answers true, or answers false when there is none.
 */
public final class LikedStateMapper implements Function<DataSnapshot, Single<Boolean>> {
    public LikedStateMapper(ChannelLikesRepository repository) {
    }

    @Override
    public Single<Boolean> apply(DataSnapshot likes) {
        if (!likes.exists()) {
            return Single.just(Boolean.FALSE);
        }
        Completable removal = (Completable) new ChannelLookup(FirebaseRx.currentUserId(), 1).apply(likes);
        return removal.toSingleDefault(Boolean.TRUE);
    }
}
