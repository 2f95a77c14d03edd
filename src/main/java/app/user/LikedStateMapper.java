package app.user;

import com.google.firebase.database.DataSnapshot;
import app.channels.ChannelLikesRepository;
import app.db.ChannelLookup;
import app.firebase.FirebaseRx;

import io.reactivex.functions.Function;

/**
 * Removes a channel from the favourites: given the user's likes of the channel, deletes the first
 * one and answers true, or answers false when there is none.
 */
public final class LikedStateMapper implements Function<DataSnapshot, vh.q_2<Boolean>> {
    public LikedStateMapper(ChannelLikesRepository repository) {
    }

    @Override
    public vh.q_2<Boolean> apply(DataSnapshot likes) {
        if (!likes.exists()) {
            return vh.q_2.c(Boolean.FALSE);
        }
        vh.a_2 removal = (vh.a_2) new ChannelLookup(FirebaseRx.currentUserId(), 1).apply(likes);
        return new vh.q_2<>(removal.completable.toSingleDefault(Boolean.TRUE));
    }
}
