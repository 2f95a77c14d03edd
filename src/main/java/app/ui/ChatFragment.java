/*
 * Shows the chat of one channel and acts as its presenter's view. onCreate builds a ChatPresenter
 * over new comment and user profile repositories. onViewCreated wires the list, the input and the
 * login launcher, then opens the channel named by the "chatIdK" argument. Rows come from
 * ChatMessageAdapter, which asks the presenter for the count and the content. The presenter
 * reports inserts, changes and removals by position, and each is passed on as a one-item adapter
 * notification. isAtStart, kept by the scroll listener, decides whether a message inserted at
 * position 0 is scrolled into view.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtevo.opentv.R;
import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;

import app.ads.AdsHelper;
import app.binding.CommentsBinding;
import app.channels.CommentRepository;
import app.channels.UserProfileRepository;
import app.di.ChatModule;
import app.playback.ChatPresenter;
import app.user.LoginResultCallback;
import screen.ChatView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.contract.ChatContract;

import java.util.Objects;

/**
 * Chat screen that forwards lifecycle calls to the presenter and carries out the ChatView
 * callbacks it receives. The presenter is set in onCreate and the binding in onCreateView, and most methods throw
 * if called before those.
 */
public final class ChatFragment extends Fragment implements ChatView {
    /**
     * Created in onCreate and released through destroy() in onDestroy. Other code reads it through
     * getPresenter().
     */
    public ChatContract presenter;
    /**
     * Assigned in onViewCreated only when the recycler has no layout manager yet. refreshDates,
     * onMessageInserted and the scroll listener throw while it is null.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView. The Snackbar error methods, clearInput and onViewCreated throw while it
     * is null, so they need the view to exist.
     */
    public CommentsBinding binding;
    /**
     * Built on first use and reads getPresenter(), so the first access must come after onCreate has run.
     */
    public final Lazy messageAdapter$delegate = LazyKt.lazy(new MessageAdapterFactory());
    public final Lazy progressDialog$delegate = LazyKt.lazy(new ProgressDialogFactory());
    /**
     * One scroller is shared by every auto-scroll in onMessageInserted, which resets its target to
     * 0 before each start.
     */
    public final Lazy smoothScroller$delegate = LazyKt.lazy(new ScrollerFactory());
    /**
     * Updated by the scroll listener whenever scrolling stops. It starts true, so messages
     * inserted before any scrolling still trigger the auto-scroll.
     */
    public boolean isAtStart = true;
    /**
     * Registered in onViewCreated, and its result goes to LoginResultCallback. launchLogin uses
     * it.
     */
    public ActivityResultLauncher<Intent> loginLauncher;

    private final class MessageAdapterFactory extends Lambda implements Function0 {
        MessageAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ChatMessageAdapter(ChatFragment.this.getPresenter());
        }
    }

    private final class ProgressDialogFactory extends Lambda implements Function0 {
        ProgressDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = ChatFragment.this.requireContext();
            KProgressHUD progressDialog = new KProgressHUD(context);
            progressDialog.setStyle(1);
            progressDialog.setLabel(ChatFragment.this.getString(R.string.pleaseWait));
            progressDialog.setDetailsLabel(ChatFragment.this.getString(R.string.loading));
            // Not cancelable and with no cancel listener, so Back or an outside tap leaves the HUD
            // up until hideLoading dismisses it.
            progressDialog.mProgressDialog.setCancelable(false);
            progressDialog.mProgressDialog.setOnCancelListener(null);
            progressDialog.mAnimateSpeed = 2;
            progressDialog.mDimAmount = 0.5F;
            return progressDialog;
        }
    }

    private final class ScrollerFactory extends Lambda implements Function0 {
        ScrollerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses getContext rather than requireContext. The scroller is built only from
            // onMessageInserted, after that method's isAdded check.
            Context context = ChatFragment.this.getContext();
            return new SnapToStartScroller(context);
        }
    }

    @Override
    public void refreshDates() {
        if (!isAdded()) {
            return;
        }
        // layoutManager is set only in onViewCreated, so calling this before that ends in an exception.
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager != null) {
            // Example: if the first visible row is 3 and the last visible row is 7, the range
            // starts at 3 and covers 7 - 3 + 1 = 5 rows.
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            LinearLayoutManager linearLayoutManager2 = layoutManager;
            if (linearLayoutManager2 != null) {
                int lastVisible = linearLayoutManager2.findLastVisibleItemPosition();
                // Rebind only the visible rows with a payload so their relative dates refresh.
                getMessageAdapter().notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, "updateDates");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
        throw null;
    }

    @Override
    public void showEmptyCommentError() {
        // The Snackbar is anchored to the binding's root view, so this call needs onCreateView to
        // have run.
        CommentsBinding commentsBinding = binding;
        if (commentsBinding != null) {
            Snackbar.make(commentsBinding.mRoot, R.string.emptyCommentError, Snackbar.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void showLoginError() {
        // A Toast needs only a context, so unlike the Snackbar errors this works without the view.
        // requireContext throws when the fragment is detached.
        Toast.makeText(requireContext(), R.string.loginError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentError() {
        CommentsBinding commentsBinding = binding;
        if (commentsBinding != null) {
            Snackbar.make(commentsBinding.mRoot, R.string.commentError, Snackbar.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void showDeleteCommentError() {
        CommentsBinding commentsBinding = binding;
        if (commentsBinding != null) {
            Snackbar.make(commentsBinding.mRoot, R.string.deleteCommentErrorMessage, Snackbar.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void showCommentReportError() {
        Toast.makeText(requireContext(), R.string.commentReportErrorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentReported() {
        // A null listener on the positive button means OK just closes the dialog.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.commentReportedMessageTitle);
        builder.setMessage(R.string.commentReportedMessage);
        builder.setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showCommentTooLongError() {
        CommentsBinding commentsBinding = binding;
        if (commentsBinding != null) {
            Snackbar.make(commentsBinding.mRoot, R.string.commentToLongError, Snackbar.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void showLoading() {
        // The first call builds the HUD through its lazy delegate, which calls requireContext.
        if (getProgressDialog() != null) {
            KProgressHUD progressDialog = getProgressDialog();
            if (progressDialog != null) {
                progressDialog.show();
                return;
            }
            return;
        }
    }

    @Override
    public void hideLoading() {
        // If showLoading never ran, this call also builds the HUD before dismissing it.
        KProgressHUD progressDialog = getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void clearInput() {
        CommentsBinding commentsBinding = binding;
        if (commentsBinding != null) {
            // Runs after a comment is handled so the field starts empty for the next one.
            commentsBinding.commentEditText.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onMessageChanged(int position) {
        // A null payload reaches the adapter as an empty payload list, so the row gets a full
        // bindMessage rather than a date-only update.
        getMessageAdapter().notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public void onMessageInserted(int position) {
        if (!isAdded()) {
            return;
        }
        ChatMessageAdapter messageAdapter = getMessageAdapter();
        // The adapter is told about the new row before any scroll starts, so position 0 exists
        // when the scroller targets it.
        messageAdapter.notifyItemRangeInserted(position, 1);
        // Follow new messages only while the list is showing its start.
        if (isAtStart && position == 0) {
            final SnapToStartScroller smoothScroller = getSmoothScroller();
            smoothScroller.setTargetPosition(0);
            LinearLayoutManager linearLayoutManager = layoutManager;
            if (linearLayoutManager != null) {
                linearLayoutManager.startSmoothScroll(smoothScroller);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
        }
    }

    @Override
    public void onMessageRemoved(int position) {
        // Only the adapter is notified. isAtStart and the scroll button stay as they are until the
        // next idle scroll state.
        getMessageAdapter().notifyItemRangeRemoved(position, 1);
    }

    @Override
    public void launchLogin() {
        // loginLauncher is set only in onViewCreated, so calling this before that ends in an exception.
        ActivityResultLauncher<Intent> launcher = loginLauncher;
        if (launcher != null) {
            // The intent comes from AdsHelper.createLoginIntent, and the result comes back through
            // the LoginResultCallback registered with the launcher.
            launcher.launch(AdsHelper.createLoginIntent(), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginActivityResultLauncher");
            throw null;
        }
    }

    @Override
    public void showCommentMenu(final String commentId, boolean isAuthor) {
        MaterialAlertDialogBuilder builder;
        DialogInterface.OnClickListener onClickListener;
        String[] items;
        // The menu has one item: Delete for the author's own comment, or Report for anyone else's.
        // Each listener is given the commentId, so the chosen action applies to that comment.
        if (isAuthor) {
            builder = new MaterialAlertDialogBuilder(requireContext());
            String[] deleteItems = {getString(R.string.delete)};
            onClickListener = new TrackOverrideClickListener(this, commentId);
            items = deleteItems;
        } else {
            builder = new MaterialAlertDialogBuilder(requireContext());
            String[] reportItems = {getString(R.string.report)};
            onClickListener = new ReportOptionClickListener(this, commentId);
            items = reportItems;
        }
        builder.setItems(items, onClickListener);
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in onCreate. Calls made on the presenter after this
        // point follow its destroyed state.
        getPresenter().destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(this, "chatView");
        ChatModule chatModule = new ChatModule(1);
        Objects.requireNonNull(chatModule);
        CommentRepository commentRepository = new CommentRepository();
        Objects.requireNonNull(chatModule);
        UserProfileRepository userProfileRepository = new UserProfileRepository();
        Intrinsics.checkNotNullParameter(commentRepository, "chatsRepository");
        Intrinsics.checkNotNullParameter(userProfileRepository, "usersInfoRepository");
        // The presenter receives this fragment as its ChatView, so its results come back through
        // the show, bind and notify methods above.
        ChatPresenter chatPresenter = new ChatPresenter(this, commentRepository, userProfileRepository);
        presenter = chatPresenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed to the presenter in the same order as the fragment's own
        // lifecycle.
        getPresenter().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_chat without attaching it to the container, because the fragment
        // manager adds the returned root itself.
        ViewDataBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, container, false, null);
        CommentsBinding commentsBinding = (CommentsBinding) inflated;
        Intrinsics.checkNotNullExpressionValue(commentsBinding, "inflate(inflater, container, false)");
        this.binding = commentsBinding;
        View root = commentsBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CommentsBinding commentsBinding = binding;
        String chatId = null;
        if (commentsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // An existing layout manager is left in place, and in that case the layoutManager field
        // stays unset.
        if (commentsBinding.commentsRecycler.getLayoutManager() == null) {
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            // Reverse layout draws position 0 at the bottom of the list, which is why inserts at 0
            // drive the auto-scroll and the first-item checks.
            linearLayoutManager.setReverseLayout(true);
            layoutManager = linearLayoutManager;
            CommentsBinding commentsBinding2 = binding;
            if (commentsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            commentsBinding2.commentsRecycler.setLayoutManager(linearLayoutManager);
        }
        CommentsBinding commentsBinding3 = binding;
        if (commentsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        commentsBinding3.commentsRecycler.setAdapter(getMessageAdapter());
        CommentsBinding commentsBinding4 = binding;
        if (commentsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The end icon of the input layout and the keyboard action of the text field are both
        // wired to send-comment listeners.
        commentsBinding4.userNameLayout.setEndIconOnClickListener(new SendCommentClickListener(this));
        CommentsBinding commentsBinding5 = binding;
        if (commentsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Clicks on the scroll button go to ScrollToTopClickListener. The button is hidden just
        // below, and the scroll listener shows it once scrolling stops away from the first item.
        commentsBinding5.scrollToBottomButton.setOnClickListener(new ScrollToTopClickListener(this));
        CommentsBinding commentsBinding6 = binding;
        if (commentsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        commentsBinding6.commentEditText.setOnEditorActionListener(new SendCommentActionListener(this));
        CommentsBinding commentsBinding7 = binding;
        if (commentsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Starts hidden, which matches isAtStart starting as true.
        commentsBinding7.scrollToBottomButton.hide();
        CommentsBinding commentsBinding8 = binding;
        if (commentsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        commentsBinding8.commentsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button and isAtStart change only once
                // scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager mLayoutManager = layoutManager;
                    if (mLayoutManager != null) {
                        // The scroll button is hidden while the first item is fully visible.
                        boolean atStart = mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                        if (!atStart) {
                            CommentsBinding commentsBinding9 = binding;
                            if (commentsBinding9 != null) {
                                commentsBinding9.scrollToBottomButton.show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            CommentsBinding commentsBinding10 = binding;
                            if (commentsBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            commentsBinding10.scrollToBottomButton.hide();
                        }
                        // Recorded only in the idle state, so onMessageInserted uses the position
                        // where the last scroll settled.
                        isAtStart = atStart;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                    throw null;
                }
            }
        });
        // Registered during onViewCreated, before the fragment is STARTED, as the Activity Result
        // API requires.
        loginLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), new LoginResultCallback(this));
        // The "chatIdK" string argument is read here and handed to the presenter as its channel.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatId = bundle.getString("chatIdK");
        }
        ChatContract presenter = getPresenter();
        String channelChatId = chatId;
        // A missing arguments bundle or a missing "chatIdK" key leaves chatId null, and this check
        // then throws. The fragment must therefore be created with that string argument.
        Intrinsics.checkNotNull(channelChatId);
        // The channel is opened last, after the adapter and all listeners are in place, so
        // presenter callbacks can update the list.
        presenter.openChannel(channelChatId);
    }

    public final ChatMessageAdapter getMessageAdapter() {
        return (ChatMessageAdapter) messageAdapter$delegate.getValue();
    }

    /**
     * Throws while presenter is unset, that is, before onCreate has run.
     */
    public final ChatContract getPresenter() {
        ChatContract chatPresenter = presenter;
        if (chatPresenter != null) {
            return chatPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }

    /**
     * The first call builds the HUD, and its factory calls requireContext, so that call needs the
     * fragment attached.
     */
    public final KProgressHUD getProgressDialog() {
        return (KProgressHUD) progressDialog$delegate.getValue();
    }

    public final SnapToStartScroller getSmoothScroller() {
        return (SnapToStartScroller) smoothScroller$delegate.getValue();
    }
}
