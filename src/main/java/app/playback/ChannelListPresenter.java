/*
 * Backs a channel list screen. loadChannels clears the channels list and subscribes to
 * ChannelRepository.getChannels with an ActionDispatcher as the item handler and an AuthListener
 * as the error handler. getItemCount, bindChannel and onItemClick all index that same list by
 * adapter position, so it has to match what the adapter shows. Subscriptions, including the
 * per-row icon lookups made through IconCallback, add their disposables to disposables, which
 * onDestroy passes to RxSchedulers.disposeAll.
 */
package app.playback;

import android.os.Bundle;

import app.auth.opentv.AuthListener;
import app.data.ChannelRepository;
import app.data.StorageRepository;
import app.db.ActionDispatcher;
import io.reactivex.disposables.Disposable;
import logging.AppLog;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import app.rx.RxSchedulers;
import app.ui.ChannelsAdapter;
import app.views.ChannelItemView;
import app.views.ChannelListView;

import com.ixtevo.opentv.model.Channel;

import java.util.ArrayList;
import java.util.List;

import view.contract.ChannelListContract;

public class ChannelListPresenter implements ChannelListContract {
    public final ChannelRepository channelRepository;
    /**
     * Filled again after each loadChannels, which clears it first. The presenter owns the list,
     * and positions from the view index into it.
     */
    public final List<Channel> channels;
    public final ChannelListView view;
    public final StorageRepository iconLoader;
    public List<Disposable> disposables;

    public ChannelListPresenter(ChannelListView view, ChannelRepository channelRepository, StorageRepository iconLoader) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.channelRepository = channelRepository;
        this.iconLoader = iconLoader;
        this.channels = new ArrayList<>();
        this.disposables = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public void bindChannel(ChannelItemView holder, int position) {
        // An out-of-range position throws from List.get before anything is bound.
        Channel channel = this.channels.get(position);
        ((ChannelsAdapter.ChannelViewHolder) holder).setName(channel.getName() == null ? "" : channel.getName());
        ((ChannelsAdapter.ChannelViewHolder) holder).setDescription(channel.getDescription() == null ? "" : channel.getDescription());
        ((ChannelsAdapter.ChannelViewHolder) holder).setIcon("");
        ((ChannelsAdapter.ChannelViewHolder) holder).setPinned(channel.isPinned());
        // The icon is set to "" first, so the row shows no icon rather than an earlier one until
        // the lookup below delivers a result.
        StorageRepository storageRepository = this.iconLoader;
        String iconResource = channel.getIconResource();
        if (iconResource == null) {
            iconResource = "";
        }
        // IconCallback writes the looked-up URI, or "" on error or Uri.EMPTY, to this holder once
        // the lookup ends.
        RxSchedulers.applySchedulers(storageRepository.getIconUri(iconResource)).subscribe(new IconCallback(holder, this));
        ((ChannelsAdapter.ChannelViewHolder) holder).setDeleteVisible(this.channelRepository.canDelete());
        ((ChannelsAdapter.ChannelViewHolder) holder).setChromecastVisible(channel.getChromecastSupported());
    }

    @Override
    public void onItemClick(int position) {
        Channel channel = this.channels.get(position);
        ChannelListView listView = this.view;
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNull(channel);
        listView.openChannel(channel);
    }

    @Override
    public void onDeleteClick(int position) {
        this.view.showLoading();
        if (this.channelRepository.canDelete()) {
            // A true result only hides the loading indicator. false or an error hides it and shows
            // the delete error. The channels list is not changed here.
            RxSchedulers.applySchedulers(this.channelRepository.deleteChannel(this.channels.get(position))).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                    ChannelListPresenter.this.disposables.add(disposable);
                }

                @Override
                public void onError(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "e");
                    AppLog.error(error);
                    ChannelListPresenter.this.view.hideLoading();
                    ChannelListPresenter.this.view.showDeleteError();
                }

                @Override
                public void onSuccess(Object obj) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    ChannelListPresenter.this.view.hideLoading();
                    if (!booleanValue) {
                        ChannelListPresenter.this.view.showDeleteError();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        RxSchedulers.disposeAll(this.disposables);
        this.channelRepository.destroy();
    }

    @Override
    public void loadChannels(Bundle bundle) {
        this.view.showLoading();
        // Cleared before the new subscription so that results from this load are not added to the
        // old rows.
        this.channels.clear();
        if (this.channelRepository.isEditable()) {
            this.view.showSearchButton();
        } else {
            this.view.hideSearchButton();
        }
        Observable stream = RxSchedulers.applySchedulers(this.channelRepository.getChannels());
        // The LambdaObserver arguments are, in order, the handlers for items, errors, completion
        // and subscription. Completion and subscription do nothing.
        LambdaObserver observer = new LambdaObserver<>(new ActionDispatcher(this), new AuthListener(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stream.subscribe(observer);
        // Kept so that onDestroy disposes the channel stream along with the icon lookups.
        this.disposables.add(observer);
    }
}
