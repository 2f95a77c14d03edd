/*
 * Resolves the channel an activity was started for, from the channelIdK intent extra or, when that
 * is absent, from the pending dynamic link. The result is a Maybe with at most one channel, and
 * destroy releases the wrapped source.
 */
package app.channels;

import android.content.Intent;

import app.db.ChainDispatcher;
import app.firebase.TaskSingleAdapter;
import app.repository.ChannelRepository;
import app.repository.ChannelSource;
import com.ixtevo.opentv.model.Channel;

import java.util.Objects;
import kotlin.text.StringsKt;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromSingle;

public final class IntentChannelSource implements ChannelRepository {
    public final Intent intent;

    public final ChannelSource source;

    public IntentChannelSource(Intent intent, ChannelSource source) {
        super();
        this.intent = intent;
        this.source = source;
    }

    @Override public void destroy() {
        source.destroy();
    }

    @Override public Maybe<Channel> getChannel() {
        // The extra takes priority over any dynamic link carried by the same intent.
        String channelToLoad = intent.getStringExtra("channelIdK");
        Maybe channelMaybe;
        if (channelToLoad == null || StringsKt.isBlank(channelToLoad)) {
            // no channel id in the extras: resolve the channel from the dynamic link that opened the app
            com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.PendingDynamicLinkData> task = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
            MaybeCreate linkMaybe = new MaybeCreate<>(new TaskSingleAdapter(task, 0));
            // The link Maybe is completed from the Task, then flattened by a ChainDispatcher that
            // receives this object.
            channelMaybe = new MaybeFlatten<>(linkMaybe, new ChainDispatcher(this));
        } else {
            Single channelsSingle = source.findChannel(channelToLoad);
            Objects.requireNonNull(channelsSingle, "singleSource is null");
            // A lookup by id always gives a Single, which is turned into a Maybe.
            channelMaybe = new MaybeFromSingle<>(channelsSingle);
        }
        return channelMaybe;
    }
}
