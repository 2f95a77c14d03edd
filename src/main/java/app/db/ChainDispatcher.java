/*
 * A second bundle of single-method callbacks in the same style. A constructor stores a kind and
 * its target, each interface method casts target to the type its kind needs, and unmatched kinds
 * go to a default branch. The branches pair channels with icons, turn dynamic links into channel
 * lookups, choose between an ad and playback, schedule banner checks, store channels in a local
 * index, link a pending sign-in credential, delete report files after upload, and publish sign-in
 * failures. Kind 4 chains a Task to ActionDispatcher kind 6, and kind 7 receives the icons looked
 * up by ActionDispatcher kind 8.
 */
package app.db;

import android.app.Activity;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.view.imp.MainActivity;

import app.channels.IntentChannelSource;

import kotlin.jvm.internal.Intrinsics;

import player.ListenerRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import crashreports.QueuedReport;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiConsumer;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFromSingle;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * One class standing in for several small callbacks; {@link #kind} tells which one an instance is
 * and {@link #target} holds the object it was created for.
 */
public final class ChainDispatcher implements listeners.ListenerEvent, OnFailureListener, Continuation,
        Function, Consumer, BiConsumer, caching.CacheStore.Provider,
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, containers.ContainerReader.Factory, playerutil.ListenerDispatcher.DispatchedEvent,
        extractor.BinarySeeker.TimeConverter, mediaplayback.PlaybackSession.Callback, breadcrumbs.BreadcrumbProvider,
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    /**
     * Set once by the chosen constructor; methods that serve several kinds switch on it.
     */
    public final int kind;
    /**
     * The object the callback serves, stored as Object and cast back to the constructor's type in
     * each branch.
     */
    public final Object target;

    /**
     * Kind 15: passes the controller's current mode to one listener. The method does not check
     * kind, so the target must be a PlayerController.
     */
    @Override
    public void invoke(Object listener) {
        player.PlayerController controller = (player.PlayerController) this.target;
        ((ListenerRegistry.Listener) listener).onModeChanged(controller.currentMode);
    }

    /**
     * Kind 7 pairs a channel with its icon URI. Every other kind is treated as kind 8, the dynamic
     * link source.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 7:
                {
                    Channel channel = (Channel) this.target;
                    Uri uri = (Uri) input;
                    Intrinsics.checkNotNullParameter(channel, "$channel");
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Reached after ActionDispatcher kind 8's lookup, so uri is either the
                    // looked-up URI or what EmptyUriFallback produced for a failed lookup.
                    return new app.channels.ChannelDataRepository.ChannelAndIcon(channel, uri);
                }
            default:
                {
                    IntentChannelSource channelSource = (IntentChannelSource) this.target;
                    com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingLink = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) input;
                    Intrinsics.checkNotNullParameter(channelSource, "this$0");
                    Intrinsics.checkNotNullParameter(pendingLink, "pendingDynamicLinkData");
                    // A link with no URI, or a URI with no channel query parameter, gives an empty
                    // Maybe. Otherwise the Maybe emits the value or the error of the channel
                    // lookup.
                    String channelKey = null;
                    Uri uri = pendingLink.getLink();
                    if (uri != null) {
                        channelKey = uri.getQueryParameter("channel");
                    }
                    Maybe result;
                    if (channelKey == null) {
                        result = MaybeEmpty.INSTANCE;
                    } else {
                        Single lookup = channelSource.source.findChannel(channelKey);
                        Objects.requireNonNull(lookup, "singleSource is null");
                        result = new MaybeFromSingle<>(lookup);
                    }
                    return result;
                }
        }
    }

    /**
     * Used as a (value, error) callback. Kind 9 decides between an ad and playback; every other
     * kind (10) handles the banner check.
     */
    @Override
    public void accept(Object first, Object second) {
        switch (this.kind) {
            case 9:
                {
                    app.playback.AdPlaybackPresenter presenter = (app.playback.AdPlaybackPresenter) this.target;
                    Boolean enabled = (Boolean) first;
                    Throwable error = (Throwable) second;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // An error, or enabled being false, plays the channel at once.
                    if (error == null) {
                        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
                        if (enabled) {
                            // Values other than 2 and 3, such as 0 or 1, take the waiting path
                            // below. Kind 9 does not change adState there.
                            int pendingAction = presenter.adState;
                            // A loaded ad (2) is shown. After a failed load (3) the channel plays
                            // and the ad is loaded again (1). While it loads, the presenter waits
                            // for it, showing the progress.
                            if (pendingAction != 2) {
                                if (pendingAction != 3) {
                                    presenter.adView.showLoading();
                                    presenter.waitingForAd = true;
                                    return;
                                }
                                presenter.playCurrentChannel();
                                presenter.adView.loadRewardedAd();
                                presenter.adState = 1;
                                return;
                            }
                            presenter.adView.showAd();
                            return;
                        }
                    }
                    presenter.playCurrentChannel();
                    return;
                }
            default:
                {
                    app.playback.ChannelPresenter presenter = (app.playback.ChannelPresenter) this.target;
                    kotlin.Pair pair = (kotlin.Pair) first;
                    Throwable error = (Throwable) second;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // An error goes to RxJavaPlugins' global handler. A false flag does nothing,
                    // so no further check is scheduled.
                    if (error == null) {
                        Object flag = pair.getFirst();
                        Intrinsics.checkNotNullExpressionValue(flag, "pair.first");
                        if ((Boolean) flag) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Object timestamp = pair.getSecond();
                            Intrinsics.checkNotNullExpressionValue(timestamp, "pair.second");
                            // Refresh when the last update is more than an hour old, else check again in a minute.
                            if (((Number) timestamp).longValue() < currentTimeMillis - DateUtils.HOUR_IN_MILLIS) {
                                presenter.disposables.add(app.rx.RxSchedulers.applySchedulers(presenter.preferences.isAdsEnabled())
                                        .subscribe(new app.playback.ToggleObserver(presenter, 1)));
                            } else {
                                presenter.handler.postDelayed(presenter.bannerTask, DateUtils.MINUTE_IN_MILLIS);
                            }
                        }
                    } else {
                        RxJavaPlugins.onError(error);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 18, under the proxy's lock. While the proxy's source is an InactiveBreadcrumbProvider,
     * the handler is also queued in pendingHandlers. In every case it is registered with the
     * current source.
     */
    @Override
    public void register(breadcrumbs.BreadcrumbHandler handler) {
        analyticsbridge.AnalyticsProxy proxy = (analyticsbridge.AnalyticsProxy) this.target;
        synchronized (proxy) {
            if (proxy.breadcrumbSource instanceof breadcrumbs.InactiveBreadcrumbProvider) {
                proxy.pendingHandlers.add(handler);
            }
            proxy.breadcrumbSource.register(handler);
            return;
        }
    }

    /**
     * Kind 11, MainActivity's bottom navigation: the chosen item's section (0 popular, 1 latest,
     * 2 favorites, as the pager's pages) goes to HomePresenter, which turns the pager to it.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        MainActivity activity = (MainActivity) this.target;
        int itemId = item.getItemId();
        // Any item id other than popular and latest maps to section 2.
        activity.getHomePresenter().selectPage(itemId == com.ixtevo.opentv.R.id.popular ? 0 : itemId == com.ixtevo.opentv.R.id.latest ? 1 : 2);
        return true;
    }

    /**
     * Kind 6: stores each non-hidden channel in the local index. The operation type is not read;
     * only the item's hide flag decides.
     */
    @Override
    public void accept(Object value) {
        app.channels.ChannelRepository syncer = (app.channels.ChannelRepository) this.target;
        ListOperation operation = (ListOperation) value;
        Intrinsics.checkNotNullParameter(syncer, "this$0");
        Channel item = (Channel) operation.getItem();
        if (!item.getHide()) {
            app.channels.ChannelIndexDao store = syncer.channelDao;
            String key;
            String name;
            String iconResource;
            String description;
            app.channels.ChannelIndex entity;
            // A null key, name, icon resource or description becomes an empty string. The support
            // flag is copied as it is.
            entity = new app.channels.ChannelIndex((key = item.getKey()) != null ? key : "", (name = item.getName()) != null ? name : "",
                    (iconResource = item.getIconResource()) != null ? iconResource : "", item.getChromecastSupported(),
                    (description = item.getDescription()) == null ? "" : description);
            // The insert runs through the shared scheduler helper, and its outcome goes to a
            // ChannelSubscriber for this repository.
            app.rx.RxSchedulers.applySchedulers(store.insertChannel(entity)).subscribe(new app.channels.ChannelSubscriber(syncer));
        }
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        // Kind 12: handles the activity result for the player fragment.
        app.ui.PlayerFragment fragment = (app.ui.PlayerFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Signed in: the like is toggled. Any other result leaves it.
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getMPresenter().onSignedIn();
        }
    }

    /**
     * Kind 4 continues a sign-in Task with credential linking. Every other kind is treated as kind
     * 19, the report uploader, which returns a Boolean.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 4:
                {
                    linking.CredentialLinker linker = (linking.CredentialLinker) this.target;
                    Objects.requireNonNull(linker);
                    authapi.SignInResult signInResult = (authapi.SignInResult) task.getResult();
                    // getResult above throws if sign-in failed. With no pending credential, the
                    // sign-in result is wrapped in a completed Task. Otherwise the credential is
                    // linked to the signed-in user, and ActionDispatcher kind 6 turns a failed
                    // link back into this sign-in result.
                    return linker.pendingCredential == null ? Tasks.forResult(signInResult)
                            : signInResult.getUser().linkCredential(linker.pendingCredential).continueWith(new ActionDispatcher(signInResult));
                }
            default:
                {
                    crashreports.ReportUploader uploader = (crashreports.ReportUploader) this.target;
                    Objects.requireNonNull(uploader);
                    // Returns true after a successful enqueue and the deletion pass. A failure is
                    // logged with the task's exception and returns false.
                    boolean successful = task.isSuccessful();
                    boolean enqueued = false;
                    if (successful) {
                        QueuedReport report = (QueuedReport) task.getResult();
                        String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(report.getSessionId()).toString();
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        reportfiles.ReportFileStore fileStore = uploader.fileStore;
                        String sessionId = report.getSessionId();
                        // The filter selects the files for this session id in the reports,
                        // priority reports and native reports directories.
                        reportfiles.ReportNameFilter filter = new reportfiles.ReportNameFilter(sessionId);
                        // Delete every stored file of the report that has been handed over.
                        for (File file : (ArrayList<File>) (ArrayList) reportfiles.ReportFileStore.combine(
                                reportfiles.ReportFileStore.listFiles(fileStore.reportsDir, filter),
                                reportfiles.ReportFileStore.listFiles(fileStore.priorityReportsDir, filter),
                                reportfiles.ReportFileStore.listFiles(fileStore.nativeReportsDir, filter))) {
                            file.delete();
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                    }
                    return enqueued;
                }
        }
    }

    /**
     * Kinds 1, 2 and 3 publish the failure on the handler's operation. Every other kind is treated
     * as kind 5, the credential handler.
     */
    @Override
    public void onFailure(Exception error) {
        switch (kind) {
            case 1:
                {
                    viewmodels.OperationViewModel viewModel = (signin.AnonymousSignInHandler) this.target;
                    authdata.LoadResult failure = authdata.LoadResult.forFailure(error);
                    viewModel.operation.setResult(failure);
                    return;
                }
            case 2:
                {
                    viewmodels.OperationViewModel viewModel = (signin.PhoneSignInHandler) this.target;
                    authdata.LoadResult failure = authdata.LoadResult.forFailure(error);
                    viewModel.operation.setResult(failure);
                    return;
                }
            case 3:
                {
                    viewmodels.OperationViewModel viewModel = (recovery.EmailLinkHandler) this.target;
                    authdata.LoadResult failure = authdata.LoadResult.forFailure(error);
                    viewModel.operation.setResult(failure);
                    return;
                }
            default:
                {
                    credentials.CredentialHandler handler = (credentials.CredentialHandler) this.target;
                    Objects.requireNonNull(handler);
                    // A credential collision is not published as a failure; its credential goes to
                    // handleCollision instead.
                    if (error instanceof authapi.CredentialCollisionException) {
                        handler.handleCollision(((authapi.CredentialCollisionException) error).credential);
                    } else {
                        authdata.LoadResult<authcore.SignInResponse> failure = authdata.LoadResult.forFailure(error);
                        handler.operation.setResult(failure);
                    }
                    return;
                }
        }
    }

    public ChainDispatcher(recovery.EmailLinkHandler target) {
        kind = 3;
        this.target = target;
    }

    public ChainDispatcher(Channel target) {
        kind = 7;
        this.target = target;
    }

    public ChainDispatcher(MainActivity target) {
        kind = 11;
        this.target = target;
    }

    public ChainDispatcher(linking.CredentialLinker target) {
        kind = 4;
        this.target = target;
    }

    /**
     * Kind 13: the factory that create calls.
     */
    public ChainDispatcher(mediasource.SourceFactory target) {
        kind = 13;
        this.target = target;
    }

    public ChainDispatcher(credentials.CredentialHandler target) {
        kind = 5;
        this.target = target;
    }

    public ChainDispatcher(player.PlayerController target) {
        kind = 15;
        this.target = target;
    }

    public ChainDispatcher(app.channels.ChannelRepository target) {
        kind = 6;
        this.target = target;
    }

    public ChainDispatcher(IntentChannelSource target) {
        kind = 8;
        this.target = target;
    }

    public ChainDispatcher(app.playback.AdPlaybackPresenter target) {
        kind = 9;
        this.target = target;
    }

    public ChainDispatcher(app.playback.ChannelPresenter target) {
        kind = 10;
        this.target = target;
    }

    public ChainDispatcher(extractor.FrameIndex target) {
        kind = 17;
        this.target = target;
    }

    /**
     * Kind 16: the seek index that toTargetTime uses.
     */
    public ChainDispatcher(extractor.SeekIndex target) {
        kind = 16;
        this.target = target;
    }

    public ChainDispatcher(app.ui.PlayerFragment target) {
        kind = 12;
        this.target = target;
    }

    public ChainDispatcher(signin.AnonymousSignInHandler target) {
        kind = 1;
        this.target = target;
    }

    public ChainDispatcher(signin.PhoneSignInHandler target) {
        kind = 2;
        this.target = target;
    }

    public ChainDispatcher(analyticsbridge.AnalyticsProxy target) {
        kind = 18;
        this.target = target;
    }

    public ChainDispatcher(crashreports.ReportUploader target) {
        kind = 19;
        this.target = target;
    }

    /**
     * Kind 16: returns what the seek index's timeToPosition gives for the time in microseconds.
     * The method does not check kind.
     */
    @Override
    public long toTargetTime(long timeUs) {
        return ((extractor.SeekIndex) target).timeToPosition(timeUs);
    }

    @Override
    public Object create() {
        // Kind 13: returns what the factory's createDefault gives. The method does not check kind.
        return ((mediasource.SourceFactory) target).createDefault();
    }
}
