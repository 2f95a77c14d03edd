/*
 * Hosts a channel list screen: onCreate builds a presenter from the presenterK argument,
 * onCreateView inflates and stores the binding, and onViewCreated wires the RecyclerView to a
 * ChannelsAdapter over that presenter before asking it to load channels. The presenter then drives
 * the screen through this fragment's view methods, which notify the adapter of single-row changes
 * and show or hide loading, search, error and login messages. The presenter and the binding are
 * the shared state, and the view methods read binding directly, so the presenter may call them
 * only after onCreateView. onDestroy passes the fragment's end on to the presenter.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.opentv.R;
import com.ixtevo.opentv.model.Channel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.ads.AdsHelper;
import app.binding.ChannelsBinding;
import app.channels.ChannelLikesRepository;
import app.channels.ChannelRepository;
import app.channels.ChannelDataRepository;
import app.channels.StorageUrlResolver;
import app.listeners.SearchButtonClickListener;
import app.playback.ChannelListPresenter;
import app.views.ChannelListView;
import app.view.HomeView;
import kotlin.jvm.internal.Intrinsics;
import view.contract.ChannelListContract;

public final class ChannelsFragment extends Fragment implements ChannelListView {
    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned in onViewCreated; the notify methods use it without a check, so the presenter must
     * not call them before then.
     */
    public ChannelsAdapter channelsAdapter;
    /**
     * Assigned in onCreateView; the show, hide and error methods read it directly, so none of them
     * may run before the first onCreateView.
     */
    public ChannelsBinding binding;

    /**
     * Chosen by presenterK in onCreate and read through getPresenter, which throws if it was never
     * set.
     */
    public ChannelListContract presenter;

    public ChannelsFragment() {

    }

    /**
     * A range of one acts as a single-item insert; position must be the new row's index in the
     * presenter's list after the insertion.
     */
    @Override
    public void notifyItemInserted(int position) {
        (channelsAdapter).notifyItemRangeInserted(position, 1);
    }

    /**
     * Position is the removed row's index before removal; the adapter shifts the later rows up by
     * one.
     */
    @Override
    public void notifyItemRemoved(int position) {
        (channelsAdapter).notifyItemRangeRemoved(position, 1);
    }

    /**
     * Uses binding without a check, so it must not be called before onCreateView has run.
     */
    @Override
    public void hideLoading() {
        (binding).progressView.hide();
    }

    @Override
    public void showLoading() {
        (binding).progressView.show();
    }

    @Override
    public void openChannel(Channel channel) {
        // Only a host that implements HomeView is told about the selection; under any other
        // activity, or when getActivity returns null because the fragment is detached, the call
        // does nothing.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        HomeView homeView;
        if (activity instanceof HomeView) {
            homeView = (HomeView) activity;
        } else {
            homeView = null;
        }
        if (homeView != null) {
            homeView.onChannelSelected(channel);
        }
    }

    @Override
    public void showLoginRequired() {
        ChannelsBinding binding = (this.binding);
        MaterialTextView loginErrorMessage = binding.loginErrorMessage;
        Intrinsics.checkNotNullExpressionValue(loginErrorMessage, "mBinding.loginErrorMessage");
        AdsHelper.show(loginErrorMessage);
    }

    @Override
    public void showDeleteError() {
        ChannelsBinding binding = (this.binding);

        // Snackbar.make walks up from rootLayout to find a parent to attach the message to.
        Snackbar make = Snackbar.make(binding.rootLayout, R.string.deleteChannelError, Snackbar.LENGTH_SHORT);
        make.show();
    }

    /**
     * A null payload makes the row rebind in full rather than partially.
     */
    @Override
    public void notifyItemChanged(int position) {
        (this.channelsAdapter).notifyItemRangeChanged(position, 1, null);
    }

    /**
     * Builds the presenter before any view exists, because onViewCreated and onDestroy both go through getPresenter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        Integer argument;
        if (bundle2 == null) {
            argument = null;
        } else {
            argument = bundle2.getInt("presenterK");
        }
        // If the arguments bundle lacks presenterK, getInt returns 0 and mode 0 is used. A null
        // bundle leaves argument null, and unboxing it on the next line throws.
        Intrinsics.checkNotNull(argument);
        // Any value other than 0, 1 or 2 leaves presenter unset, and getPresenter then throws in
        // onViewCreated.
        int listType = argument;

        // The "presenterK" argument picks the channel list the presenter works on
        if (listType == 0) {
            Context context = requireContext();
            Intrinsics.checkNotNull(context);
            // Mode 0 gives the presenter a ChannelRepository directly instead of wrapping a
            // ChannelDataRepository.
            ChannelRepository channelRepository = new ChannelRepository(context);
            StorageUrlResolver storageRepository = new StorageUrlResolver();
            Intrinsics.checkNotNullParameter(channelRepository, "channelsListRepository");
            Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");

            presenter = new ChannelListPresenter(this, channelRepository, storageRepository);
        }

        else if (listType == 2) {
            Context context = requireContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(this, "channelsView");
            StorageUrlResolver storageUrlResolver = new StorageUrlResolver();
            Intrinsics.checkNotNullParameter(storageUrlResolver, "storageRepository");
            ChannelDataRepository channelDataRepository = new ChannelDataRepository(context, storageUrlResolver);
            Intrinsics.checkNotNullParameter(channelDataRepository, "channelRepository");
            // Mode 2 passes 0 as the second argument to ChannelLikesRepository, while mode 1
            // passes 1; the other dependencies are built the same way in both modes.
            ChannelLikesRepository likesRepository = new ChannelLikesRepository(channelDataRepository, 0);
            // A second StorageUrlResolver, separate from the one given to ChannelDataRepository,
            // goes to the presenter.
            StorageUrlResolver iconStorage = new StorageUrlResolver();
            Intrinsics.checkNotNullParameter(likesRepository, "channelsListRepository");
            Intrinsics.checkNotNullParameter(iconStorage, "storageRepository");
            presenter = new ChannelListPresenter(this, likesRepository, iconStorage);
        }

        else if (listType == 1) {
            Context context = requireContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(this, "channelsView");
            StorageUrlResolver storageUrlResolver = new StorageUrlResolver();
            Intrinsics.checkNotNullParameter(storageUrlResolver, "storageRepository");
            ChannelDataRepository channelDataRepository = new ChannelDataRepository(context, storageUrlResolver);
            Intrinsics.checkNotNullParameter(channelDataRepository, "channelRepository");
            ChannelLikesRepository likesRepository = new ChannelLikesRepository(channelDataRepository, 1);
            StorageUrlResolver iconStorage = new StorageUrlResolver();
            Intrinsics.checkNotNullParameter(likesRepository, "channelsListRepository");
            Intrinsics.checkNotNullParameter(iconStorage, "storageRepository");
            presenter = new ChannelListPresenter(this, likesRepository, iconStorage);
        }
    }

    /**
     * Stores binding before returning the root. onViewCreated and the show/hide methods all depend on it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int defaultFlag = ChannelsBinding.defaultFlag;
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.sDefaultComponent;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ChannelsBinding viewDataBinding = (ChannelsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_channels, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, container, false)");
        ChannelsBinding channelsBinding = viewDataBinding;
        binding = channelsBinding;
        View root = channelsBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    /**
     * The presenter's onDestroy runs with the fragment's. The presenter must already exist from
     * onCreate.
     */
    @Override
    public void onDestroy() {
        // super runs first, so the presenter is told after the fragment's own teardown; if
        // onCreate set no presenter, getPresenter throws here.
        super.onDestroy();
        (this.getPresenter()).onDestroy();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers need no
     * null check; throwUninitializedPropertyAccessException always throws, so the throw null after
     * it is never reached.
     */
    public final ChannelListContract getPresenter() {
        ChannelListContract channelListPresenter = this.presenter;
        if (channelListPresenter != null) {
            return channelListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Order matters: adapter, layout manager, dividers and the search listener are all in place
     * before loadChannels. State the presenter restores can then reach the list. The bundle is
     * null on first creation.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ChannelListContract channelListPresenter = this.getPresenter();

        // A new adapter is made on each onViewCreated, so a recreated view gets a fresh adapter
        // over the same presenter, which lives from onCreate to onDestroy and so outlasts the
        // view.
        channelsAdapter = new ChannelsAdapter(channelListPresenter);
        ChannelsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView channelsRecycler2 = binding.channelsRecycler;

        requireContext();
        // Vertical and not reversed, so position 0 sits at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        channelsRecycler2.setLayoutManager(linearLayoutManager);

        ChannelsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView channelsRecycler = binding1.channelsRecycler;
        if (channelsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
            throw null;
        }
        channelsRecycler.setAdapter(channelsAdapter);

        ChannelsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView channelsRecycler3 = binding2.channelsRecycler;

        // Row dividers with a divider size and left/right margins
        androidx.fragment.app.FragmentActivity host = requireActivity();
        HorizontalDividerItemDecoration.Builder builder1 = new HorizontalDividerItemDecoration.Builder(host);

        // Divider thickness and the two margins come from dimension resources, read as pixel sizes
        // for the current density.
        int dimensionPixelSize = builder1.mResource.getDimensionPixelSize(R.dimen.dividerSize);

        builder1.mSizeProvider = new HorizontalDividerItemDecoration.SizeProvider(builder1, dimensionPixelSize);

        int dimensionPixelSize2 = builder1.mResource.getDimensionPixelSize(R.dimen.leftMarginSize);
        int dimensionPixelSize3 = builder1.mResource.getDimensionPixelSize(R.dimen.defaultMarginSize);

        builder1.mMarginProvider = new HorizontalDividerItemDecoration.MarginProvider(builder1, dimensionPixelSize2, dimensionPixelSize3);
        // Added once per view creation; each call to onViewCreated works on a newly inflated
        // RecyclerView, so dividers do not stack.
        channelsRecycler3.addItemDecoration(new HorizontalDividerItemDecoration(builder1));

        ChannelsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding3.searchButton.setOnClickListener(new SearchButtonClickListener(this));

        this.getPresenter().loadChannels(bundle);
    }

    @Override
    public void hideSearchButton() {
        ChannelsBinding binding = (this.binding);

        binding.searchButton.hide();
    }

    @Override
    public void showError() {
        ChannelsBinding binding = (this.binding);

        // Uses the same rootLayout anchor as showDeleteError but shows the general channelsError
        // text.
        Snackbar make = Snackbar.make(binding.rootLayout, R.string.channelsError, Snackbar.LENGTH_SHORT);
        make.show();
    }

    @Override
    public void showSearchButton() {
        ChannelsBinding binding = (this.binding);

        binding.searchButton.show();
    }

}
