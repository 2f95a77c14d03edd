package app.channels;

import events.ListenerGroup;
import app.firebase.FirebaseRx;
import kotlin.jvm.internal.Intrinsics;
import listeners.EmitterCompleteListener;
import playback.MediaEntry;
import playback.PlayerCore;
import reactive.CompletionEmitter;
import reactive.CompletionOnSubscribe;

/**
 * One constructor per role: a channel key for the view count write, a media entry for the listener
 * event. Using the other constructor makes the matching method fail its cast.
 */
public final class ViewCountUpdate implements CompletionOnSubscribe, ListenerGroup.Event {
    public final Object subject;
    public final int value;

    public ViewCountUpdate(MediaEntry mediaEntry, int i) {
        this.subject = mediaEntry;
        this.value = i;
    }

    public ViewCountUpdate(String str, int i) {
        this.subject = str;
        this.value = i;
    }


    @Override
    public void subscribe(CompletionEmitter emitter) {
        String channelKey = (String) this.subject;
        int watchLapse = this.value;
        Intrinsics.checkNotNullParameter(channelKey, "$channelKey");
        // Overwrites the total with the given value instead of adding to it; the emitter finishes
        // when the write task completes.
        FirebaseRx.toDatabaseReference(Intrinsics.stringPlus("totalViewsCount/", channelKey)).setValue(watchLapse).addOnCompleteListener(new EmitterCompleteListener(emitter));
    }

    @Override
    public void invoke(Object obj) {
        MediaEntry broadcastEvent = (MediaEntry) this.subject;
        int watchTimeInSeconds = this.value;
        ((PlayerCore.Listener) obj).onMediaItemTransition(broadcastEvent, watchTimeInSeconds);
    }
}
