package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;
import com.ixtevo.opentv.model.Channel;

import app.binding.SearchBinding;
import app.channels.ChannelRepository;
import app.channels.ChannelDataRepository;
import app.channels.StorageUrlResolver;
import app.playback.SearchPresenter;
import app.view.ChannelSelectionListener;
import app.view.SearchDialogView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.contract.ExtendedPlaybackControl;

/**
 * Search dialog whose view is built lazily on the first getBinding() call. The presenter is set in
 * J1, and the result listener is optional.
 */
public final class SearchDialogFragment extends d1.c_2 implements SearchDialogView {
    public final Lazy resultAdapter$delegate = LazyKt.lazy(new ResultAdapterFactory());
    public final Lazy textWatcher$delegate = LazyKt.lazy(new TextWatcherFactory());
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());
    public ChannelSelectionListener resultListener;
    public ExtendedPlaybackControl searchPresenter;

    private final class ResultAdapterFactory extends Lambda implements Function0 {
        ResultAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads the presenter, so the adapter must first be touched after J1.
            return new SearchResultAdapter(SearchDialogFragment.this.getSearchPresenter());
        }
    }

    private final class TextWatcherFactory extends Lambda implements Function0 {
        TextWatcherFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SearchTextWatcher(SearchDialogFragment.this);
        }
    }

    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            LayoutInflater inflater = LayoutInflater.from(SearchDialogFragment.this.f2());
            // Inflated with no parent, since the dialog builder in t2 takes the root view.
            SearchBinding searchBinding = (SearchBinding) ViewDataBinding.e(inflater, R.layout.search_dialog, null, false, null);
            SearchDialogFragment fragment = SearchDialogFragment.this;
            // The watcher is created and attached only here, the first time the binding is built.
            searchBinding.searchEditText.addTextChangedListener((TextWatcher) fragment.textWatcher$delegate.getValue());
            RecyclerView resultsRecycler = searchBinding.resultsRecycler;
            fragment.f2();
            resultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.f2(), 1, false));
            searchBinding.resultsRecycler.setHasFixedSize(false);
            searchBinding.resultsRecycler.setAdapter((SearchResultAdapter) fragment.resultAdapter$delegate.getValue());
            // Same call as showSearchProgress, so the dialog opens showing progress.
            searchBinding.progressIndicator.hide();
            return searchBinding;
        }
    }

    @Override
    public void showLoading() {
        getBinding().progressIndicator.show();
    }

    @Override
    public void hideLoading() {
        getBinding().progressIndicator.hide();
    }

    @Override
    public void notifyResultsChanged() {
        ((SearchResultAdapter) this.resultAdapter$delegate.getValue()).notifyDataSetChanged();
    }

    @Override
    public void selectChannel(final Channel channel) {
        // Selections are dropped while no result listener is set.
        ChannelSelectionListener listener = this.resultListener;
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void L1() {
        V = true;
        getSearchPresenter().destroy();
    }

    @Override
    public void J1(Bundle bundle) {
        super.J1(bundle);
        Context context = f2();
        Context context2 = f2();
        Intrinsics.checkNotNull(context);
        ChannelRepository channelRepository = new ChannelRepository(context);
        StorageUrlResolver storageUrlResolver = new StorageUrlResolver();
        StorageUrlResolver storageUrlResolver2 = new StorageUrlResolver();
        ChannelDataRepository channelDataRepository = new ChannelDataRepository(context2, storageUrlResolver2);
        this.searchPresenter = new SearchPresenter(channelRepository, channelDataRepository, storageUrlResolver, this);
    }

    @Override
    public Dialog t2(Bundle bundle) {
        // The dialog wraps the binding root, which is built here if it does not exist yet. The
        // Close button has no listener of its own.
        od.b_2 builder = new od.b_2(f2());
        builder.g(getBinding().c);
        builder.d(R.string.close, null);
        return builder.create();
    }

    public final ExtendedPlaybackControl getSearchPresenter() {
        // Throws while searchPresenter is unset, that is, before J1 has run.
        ExtendedPlaybackControl extendedPlaybackControl = this.searchPresenter;
        if (extendedPlaybackControl != null) {
            return extendedPlaybackControl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchPresenter");
        throw null;
    }

    public final SearchBinding getBinding() {
        return (SearchBinding) this.binding$delegate.getValue();
    }
}
