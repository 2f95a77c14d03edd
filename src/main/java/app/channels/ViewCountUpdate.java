/*
 * Acts as a Firebase write or a player event, depending on the constructor: the (String, int)
 * form, subscribed as a Completable, sets a channel's total view count, and the (MediaEntry, int)
 * form, invoked as a listener event, forwards a media item transition.
 */
package app.channels;

import events.ListenerGroup;
import app.firebase.FirebaseRx;
import kotlin.jvm.internal.Intrinsics;
import app.firebase.TaskResultCallback;
import playback.MediaEntry;
import playback.PlayerCore;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ViewCountUpdate implements CompletableOnSubscribe, ListenerGroup.Event {
    public final Object subject;
    public final int value;

    public ViewCountUpdate(MediaEntry mediaEntry, int reason) {
        this.subject = mediaEntry;
        this.value = reason;
    }

    public ViewCountUpdate(String channelKey, int totalViews) {
        this.subject = channelKey;
        this.value = totalViews;
    }


    /**
     * Requires the String constructor, otherwise the cast throws. It overwrites
     * totalViewsCount/<channelKey> with the given count rather than adding to it, and hands task
     * completion to a TaskResultCallback wrapping the emitter.
     */
    @Override
    public void subscribe(CompletableEmitter emitter) {
        String channelKey = (String) this.subject;
        int totalViews = this.value;
        Intrinsics.checkNotNullParameter(channelKey, "$channelKey");
        FirebaseRx.getReference(Intrinsics.stringPlus("totalViewsCount/", channelKey)).setValue(totalViews).addOnCompleteListener(new TaskResultCallback(emitter));
    }

    /**
     * Requires the MediaEntry constructor; the entry and reason go to onMediaItemTransition.
     */
    @Override
    public void invoke(Object listener) {
        MediaEntry mediaEntry = (MediaEntry) this.subject;
        int reason = this.value;
        ((PlayerCore.Listener) listener).onMediaItemTransition(mediaEntry, reason);
    }
}
