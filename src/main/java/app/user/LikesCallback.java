/*
 * Implements several callback interfaces with one object that holds a kind code and two captured
 * values, first and second. Each constructor fixes kind and the pair, and each callback method
 * casts them to the types it expects, so a method is only usable on instances built by its
 * matching constructor. apply maps a liked flag to a Firebase Completable that either handles the
 * existing like entries for a channel or pushes a new one. The two invoke methods serve player
 * listener events, onFailure settles a TaskCompletionSource, and y reacts to sign-in failures
 * before letting the handler proceed.
 */
package app.user;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.database.ServerValue;

import app.channels.ChannelDataRepository;
import app.channels.UserNotLoggedInException;
import app.db.ChannelLookup;
import app.firebase.FirebaseRx;

import com.google.android.exoplayer2.MediaItem;
import h8.r0_2;
import h8.t0_2;

import app.player.events.AnalyticsCallbacks;
import app.player.events.EventTimeCollector;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import ye.e0_2;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Shared callback for several listener types; {@code kind} selects which captured pair is used.
 */
public final class LikesCallback implements OnFailureListener, Function, ListenerSet.Event, ListenerSet.IterationFinishedEvent, v7.h_2 {
    /**
     * Set by each constructor to a value from 0 to 5; only invoke(Object) reads it.
     */
    public final int kind;
    /**
     * Runtime type depends on the constructor; a mismatched cast in a callback throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * For kind 1 this is the channel key string that apply reads.
     */
    public final Object second;

    /**
     * Called for each listener with that listener as o.
     */
    @Override
    public void invoke(Object o) {
        // Only kind 2 is matched here. Any other kind falls to default, where first must be an
        // AnalyticsListener.EventTime or the cast throws ClassCastException.
        switch (kind) {
            case 2:
                {
                    // state.h and the captured TrackSelectionArray are what the listener's r
                    // method receives.
                    r0_2 state = (r0_2) this.first;
                    TrackSelectionArray argument = (TrackSelectionArray) this.second;
                    ((t0_2.c_2) o).r(state.h, argument);
                    return;
                }
            default:
                {
                    // These casts still check that first and second are an EventTime and a
                    // MediaItem, though the listener call takes no arguments.
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                    MediaItem item = (MediaItem) this.second;
                    ((AnalyticsCallbacks) o).onMediaItemTransition();
                    return;
                }
        }
    }

    /**
     * o must be a non-null Boolean, since unboxing null throws NullPointerException; only second
     * is read, so instances from the kind 1 constructor are expected.
     */
    @Override
    public Object apply(Object o) {
        String channelKey = (String) this.second;
        Boolean isLiked = (Boolean) o;
        Completable completable;
        if (isLiked) {
            // Already liked: remove the existing like entry for this channel.
            String userId = FirebaseRx.currentUserId();
            // With no signed-in user this returns an error completable carrying
            // UserNotLoggedInException rather than throwing.
            if (userId == null) {
                UserNotLoggedInException exception = new UserNotLoggedInException();
                completable = RxJavaPlugins.onAssembly(new CompletableError(exception));
            } else {
                // Likes under users/<id>/likes are filtered to those whose channelKey child equals
                // this key, and the result is turned into a Completable by ChannelLookup with the
                // user id.
                completable = FirebaseRx.observeSingleValue(FirebaseRx.getReference("users/" + userId + "/likes").orderByChild("channelKey").equalTo(channelKey)).flatMapCompletable(new ChannelLookup(userId, 1));
            }
        } else {
            String userId = FirebaseRx.currentUserId();
            if (userId == null) {
                UserNotLoggedInException exception = new UserNotLoggedInException();
                completable = RxJavaPlugins.onAssembly(new CompletableError(exception));
            } else {
                // The new entry holds channelKey and creationDate and is written through push() under
                // the user's likes path.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("channelKey", channelKey);
                // ServerValue.TIMESTAMP is filled in by the Firebase server at write time, so
                // creationDate does not depend on the device clock.
                Map timestamp = ServerValue.TIMESTAMP;
                pairs[1] = new Pair<>("creationDate", timestamp);
                Map map = MapsKt.mapOf(pairs);
                // push() adds a child under a newly generated key, so each call creates a separate
                // entry instead of overwriting one.
                Task<Void> task = FirebaseRx.getReference("users/" + userId + "/likes").push().setValue(map);
                completable = FirebaseRx.taskToCompletable(task);
            }
        }
        return completable;
    }

    /**
     * Used with the kind 3 constructor; the loop walks every flag in order before onEvents is
     * called.
     */
    @Override
    public void invoke(Object o, FlagSet flags) {
        EventTimeCollector collector = (EventTimeCollector) this.first;
        Player player = (Player) this.second;
        AnalyticsCallbacks listener = (AnalyticsCallbacks) o;
        // Every key in flags needs an event time in collector.eventTimes, or requireNonNull throws
        // NullPointerException.
        SparseArray<AnalyticsListener.EventTime> eventTimes = collector.eventTimes;
        // Sized to the flag count, so appending one entry per flag needs no growth.
        SparseArray array = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            // i stays within 0 to flags.size() - 1, so this check never throws here.
            Assertions.checkIndex(i, 0, flags.size());
            int keyAt = flags.get(i);
            AnalyticsListener.EventTime eventTime = eventTimes.get(keyAt);
            Objects.requireNonNull(eventTime);
            array.append(keyAt, eventTime);
        }
        listener.onEvents();
    }

    @Override
    public void onFailure(Exception e) {
        // Expects the pair from the kind 5 constructor.
        TaskCompletionSource source = (TaskCompletionSource) this.first;
        e0_2 result = (e0_2) this.second;
        bf.a_2 instance = ef.a_2.b;
        // A non-null exception goes to setException. Only the success path hands the captured result to
        // setResult.
        if (e != null) {
            // Either completion call throws if source has already been completed.
            source.setException(e);
        } else {
            source.setResult(result);
        }
    }

    @Override
    public void y(Exception e) {
        CredentialHandler handler = (CredentialHandler) this.first;
        Credential credential = (Credential) this.second;
        // Throws NullPointerException before any other step when the handler is null.
        Objects.requireNonNull(handler);
        // Only invalid-user and invalid-credentials failures call g(credential). proceed() runs in every case,
        // including when e is null.
        if (e instanceof FirebaseAuthInvalidUserException || e instanceof FirebaseAuthInvalidCredentialsException) {
            x6.b_2.a(handler.application).g(credential);
        }
        handler.proceed();
    }

    /**
     * Kind 5: pairs the completion source with the result onFailure passes to setResult.
     */
    public LikesCallback(TaskCompletionSource source, e0_2 result) {
        kind = 5;
        this.first = source;
        this.second = result;
    }

    /**
     * Kind 2: handled by the case 2 branch of invoke(Object).
     */
    public LikesCallback(r0_2 state, TrackSelectionArray argument) {
        kind = 2;
        this.first = state;
        this.second = argument;
    }

    /**
     * Kind 1: for apply, which reads the channel key from second.
     */
    public LikesCallback(ChannelDataRepository repository, String channelKey) {
        kind = 1;
        this.first = repository;
        this.second = channelKey;
    }

    /**
     * Kind 3: for invoke(Object, FlagSet), which reads collector.eventTimes.
     */
    public LikesCallback(EventTimeCollector collector, Player player) {
        kind = 3;
        this.first = collector;
        this.second = player;
    }

    /**
     * Kind 4: reaches the default branch of invoke(Object).
     */
    public LikesCallback(AnalyticsListener.EventTime eventTime, MediaItem item) {
        kind = 4;
        this.first = eventTime;
        this.second = item;
    }

    /**
     * Kind 0: for y, which always ends with handler.proceed().
     */
    public LikesCallback(CredentialHandler handler, Credential credential) {
        kind = 0;
        this.first = handler;
        this.second = credential;
    }
}
