/*
 * Dialog that searches channels. onCreate builds a SearchPresenter over new channel repositories
 * with this fragment as its view. onCreateDialog places the search layout in an alert dialog with
 * a Close button. Typing in the search field is handled by SearchTextWatcher, results are drawn by
 * SearchResultAdapter built over the presenter, and the presenter calls back the loading, results
 * and selection methods. A selected channel is passed on through resultListener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.model.Channel;

import app.binding.SearchBinding;
import app.channels.ChannelRepository;
import app.channels.ChannelDataRepository;
import app.channels.StorageUrlResolver;
import app.playback.SearchPresenter;
import app.view.ChannelSelectionListener;
import app.views.SearchResultsView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.contract.SearchContract;

/**
 * Search dialog whose view is built lazily on the first getBinding() call. The presenter is set in
 * onCreate, and the result listener is optional.
 */
public final class SearchDialogFragment extends DialogFragment implements SearchResultsView {
    public final Lazy resultAdapter$delegate = LazyKt.lazy(new ResultAdapterFactory());
    public final Lazy textWatcher$delegate = LazyKt.lazy(new TextWatcherFactory());
    /**
     * Building the binding also builds the text watcher and the result adapter, because its
     * factory reads both delegates.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());
    /**
     * selectChannel skips the callback while this is null.
     */
    public ChannelSelectionListener resultListener;
    public SearchContract searchPresenter;

    private final class ResultAdapterFactory extends Lambda implements Function0 {
        ResultAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads the presenter, so the adapter must first be touched after onCreate.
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
            LayoutInflater inflater = LayoutInflater.from(SearchDialogFragment.this.requireContext());
            // Inflated with no parent, since the dialog builder in onCreateDialog takes the root view.
            SearchBinding searchBinding = (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_dialog, null, false, null);
            SearchDialogFragment fragment = SearchDialogFragment.this;
            searchBinding.searchEditText.addTextChangedListener((TextWatcher) fragment.textWatcher$delegate.getValue());
            RecyclerView resultsRecycler = searchBinding.resultsRecycler;
            fragment.requireContext();
            resultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
            searchBinding.resultsRecycler.setHasFixedSize(false);
            searchBinding.resultsRecycler.setAdapter((SearchResultAdapter) fragment.resultAdapter$delegate.getValue());
            // The indicator starts hidden, and showLoading and hideLoading toggle it afterwards.
            searchBinding.progressIndicator.hide();
            return searchBinding;
        }
    }

    @Override
    public void showLoading() {
        // If onCreateDialog has not run yet, this call builds the whole layout through the lazy
        // binding.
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
        ChannelSelectionListener listener = this.resultListener;
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in onCreate.
        getSearchPresenter().destroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        Context context2 = requireContext();
        Intrinsics.checkNotNull(context);
        ChannelRepository channelRepository = new ChannelRepository(context);
        StorageUrlResolver storageUrlResolver = new StorageUrlResolver();
        // The presenter gets its own StorageUrlResolver, separate from the one passed into
        // ChannelDataRepository.
        StorageUrlResolver storageUrlResolver2 = new StorageUrlResolver();
        ChannelDataRepository channelDataRepository = new ChannelDataRepository(context2, storageUrlResolver2);
        this.searchPresenter = new SearchPresenter(channelRepository, channelDataRepository, storageUrlResolver, this);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // onCreateDialog runs after onCreate, so building the binding here, which creates the
        // adapter over the presenter, finds the presenter already set.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(getBinding().mRoot);
        // A null listener means Close simply dismisses the dialog.
        builder.setPositiveButton(R.string.close, null);
        return builder.create();
    }

    public final SearchContract getSearchPresenter() {
        // Throws while searchPresenter is unset, that is, before onCreate has run.
        SearchContract presenter = this.searchPresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchPresenter");
        throw null;
    }

    public final SearchBinding getBinding() {
        return (SearchBinding) this.binding$delegate.getValue();
    }
}
