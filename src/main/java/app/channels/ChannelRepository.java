/*
 * Combines a local Room channel index with a live Firebase channel list. search reads the "OpenTv"
 * database through ChannelIndexDao, and getChannels streams child events under "channels" as
 * ListOperation items. Work subscribed with ChannelSubscriber registers its Disposable in
 * subscribers, which destroy disposes before it closes the database.
 */
package app.channels;

import android.content.Context;

import app.db.ChainDispatcher;
import io.reactivex.disposables.Disposable;
import app.rx.RxSchedulers;
import app.firebase.FirebaseRx;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import androidx.room.Room;

import com.ixtevo.opentv.data.impl.AppDatabase;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.ArrayList;
import java.util.List;

public final class ChannelRepository implements app.data.ChannelRepository {
    public final ChannelIndexDao channelDao;
    public final AppDatabase database;
    /**
     * Appended by ChannelSubscriber.onSubscribe and disposed in destroy.
     */
    public final List<Disposable> subscribers;

    /**
     * Each instance builds its own database handle, which only destroy closes.
     */
    public ChannelRepository(Context context) {
        this.database = Room.databaseBuilder(
                context, AppDatabase.class, "OpenTv").build();
        this.channelDao = database.channelIndexDao();
        this.subscribers = new ArrayList<>();
    }

    @Override
    public Single<List<ChannelIndex>> search(String query) {
        return this.channelDao.findChannels(query);
    }

    @Override
    public boolean canDelete() {
        return false;
    }

    @Override
    public Observable<ListOperation<Channel>> getChannels() {
        // Orders children by their "name" field and maps each event through CHANNEL_OPERATION. The
        // doOnNext step hands every mapped operation to a ChainDispatcher holding this repository
        // before downstream observers see it.
        Observable stream = FirebaseRx.observeChildEvents(FirebaseRx.getReference("channels").orderByChild("name")).map(ChannelOperationMapper.CHANNEL_OPERATION);
        ChainDispatcher recorder = new ChainDispatcher(this);
        return stream.doOnNext(recorder);
    }

    @Override
    public Single<Boolean> deleteChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Deletes nothing: the result is always false, and neither Firebase nor the local index is
        // touched.
        return Single.just(Boolean.FALSE);
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void destroy() {
        // Subscriptions are disposed first, then the database is closed; search must not
        // be used after this.
        RxSchedulers.disposeAll(this.subscribers);
        this.database.close();
    }
}
