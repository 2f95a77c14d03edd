/*
 * Keeps the current search results and binds them to list rows. search fills results from lookup,
 * bindChannel fills a row and starts an icon load that ThumbnailCallback finishes, and onItemClick
 * loads the full Channel by key, hands it to the view and dismisses it. Every subscription, one
 * per bound row among them, goes into disposables, which destroy releases before destroying the
 * repository.
 */
package app.playback;

import app.rx.RxSchedulers;

import com.ixtevo.opentv.model.Channel;

import logging.AppLog;

import app.channels.ChannelIndex;

import app.data.ChannelSearch;
import app.data.ChannelDataSource;
import app.data.StorageRepository;

import kotlin.text.StringsKt;
import view.contract.SearchContract;

import app.ui.ChannelsAdapter.ChannelViewHolder;

import app.views.ChannelItemView;
import app.views.SearchResultsView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for channel search results, with results backing the list.
 */
public final class SearchPresenter implements SearchContract {

    public final SearchResultsView view;
    public final ChannelSearch lookup;
    public final ChannelDataSource repository;
    public final StorageRepository storage;
    /**
     * Indexed by adapter position in bindChannel and onItemClick; search replaces or clears it as
     * a whole.
     */
    public final List<ChannelIndex> results;
    public final List<Disposable> disposables;

    public SearchPresenter(ChannelSearch lookup, ChannelDataSource repository, StorageRepository storage,
                           SearchResultsView view) {
        this.disposables = new ArrayList<>();
        this.results = new ArrayList<>();
        this.lookup = lookup;
        this.repository = repository;
        this.storage = storage;
        this.view = view;
    }

    @Override
    public void bindChannel(ChannelItemView holder, int position) {
        // position must lie within results, or get throws IndexOutOfBoundsException.
        ChannelIndex result = results.get(position);
        String name = result.channelName;
        ((ChannelViewHolder) holder).setName(name);
        ((ChannelViewHolder) holder).setDeleteVisible(false);
        ((ChannelViewHolder) holder).setDescription(result.channelDescription);
        ((ChannelViewHolder) holder).setChromecastVisible(result.supportsChromecast);
        // The icon is set to the empty string first, so the row shows no icon until
        // ThumbnailCallback delivers the URI.
        String empty = "";
        ((ChannelViewHolder) holder).setIcon(empty);
        // Each bind starts one more subscription, whose handle stays in disposables until destroy.
        RxSchedulers.applySchedulers(storage.getIconUri(result.channelIconResource))
                .subscribe(new ThumbnailCallback(holder, this));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void destroy() {
        // Disposes every collected handle, from binds, clicks and searches alike.
        RxSchedulers.disposeAll(disposables);
        repository.destroy();
    }

    @Override
    public void onDeleteClick(int index) {
    }

    @Override
    public void onItemClick(int index) {
        ChannelIndex res = results.get(index);
        view.showLoading();
        // The row's channelKey drives a full lookup; on failure only loading is hidden and the
        // error logged, and the view stays open.
        RxSchedulers.applySchedulers(repository.findChannel(res.channelKey))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Channel channel = (Channel) o;
                        view.hideLoading();
                        view.selectChannel(channel);
                        view.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        AppLog.error(e);
                    }
                });
    }

    @Override
    public void search(String query) {
        // A query for which StringsKt.isBlank holds clears the results without a lookup. Otherwise a
        // successful search replaces the whole list, and a failed search shows an error and keeps
        // the previous results.
        if (StringsKt.isBlank(query)) {
            results.clear();
            view.notifyResultsChanged();
        } else {
            RxSchedulers.applySchedulers(lookup.search(query))
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The result is taken as a raw List and copied into results; its
                            // elements are read later as ChannelIndex, and a different element
                            // type fails only then.
                            List found = (List) o;
                            results.clear();
                            results.addAll(found);
                            view.notifyResultsChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError();
                        }
                    });
        }
    }
}
