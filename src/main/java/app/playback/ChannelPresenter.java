/*
 * Drives a channel playback screen: openChannel loads the channel's name, API key and playback
 * paths in one zipped request, picks one path at random and plays it, while separate requests fill
 * in the liked flag and the view count. Player and playback events from the view come back through
 * onPlayerEvent and onPlaybackEvent, which reset the player, schedule work on a main-looper
 * Handler, set the aspect ratio or bump a counter. Fullscreen, picture-in-picture and layout
 * toggles rearrange the view, and several of them re-subscribe to the setting stream through
 * observeSettings. The Handler and the disposables list are the shared state that onDestroy
 * clears.
 */
package app.playback;

import android.os.Handler;
import android.os.Looper;

import app.rx.RxSchedulers;

import com.ixtevo.opentv.model.ChannelPath;

import logging.AppLog;

import app.channels.InitDataCombiner;
import app.channels.UserNotLoggedInException;

import app.data.ChannelDataSource;
import app.data.SettingsRepository;

import app.player.ui.BaseController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import view.contract.ChannelContract;

import app.auth.opentv.HttpCallSource;

import app.views.ChannelView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import player.ContentPlayer;
import player.PlayerListener;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

/**
 * Presenter for a channel's playback screen. openChannel has to run first, because it stores
 * channelId, which onExitFullscreen, share and setPictureInPicture(false) require to be non-null. Every
 * subscription handle goes into disposables so onDestroy can release them together.
 */
public final class ChannelPresenter implements ChannelContract {

    public final ChannelView view;
    public final ChannelDataSource repository;
    public final SettingsRepository preferences;
    /**
     * Paths of the channel opened last; filled from the zipped load in openChannel and indexed by
     * currentIndex.
     */
    public final List<ChannelPath> channelPaths;
    public final List<Disposable> disposables;
    /**
     * Bound to the main looper, so bannerTask and the delayed NextPathRunnable posts run on the
     * main thread.
     */
    public final Handler handler;
    /**
     * Run directly on entering fullscreen, and removed from handler on leaving fullscreen or
     * entering picture-in-picture.
     */
    public final Runnable bannerTask;

    /**
     * Flipped by toggleWideLayout; true means the wide layout was set last.
     */
    public boolean controlsVisible;
    public String channelId;
    /**
     * Index into channelPaths of the path picked at random in openChannel.
     */
    public int currentIndex;

    public ChannelPresenter(ChannelView view, ChannelDataSource repository, SettingsRepository preferences) {
        this.channelPaths = new ArrayList<>();
        this.disposables = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.bannerTask = new FullscreenBannerTask(this);
        this.view = view;
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Shows the loading state while it builds the like toggle and the liked
     * lookup, both with "" as the id when no channel is set, and delivers the pinned flag
     * to the view.
     */
    @Override
    public void toggleLike() {
        view.showLoading();
        Completable complete = repository.toggleChannelLike(channelId != null ? channelId : "");

        Single fetch = repository.isChannelLiked(channelId != null ? channelId : "");
        Objects.requireNonNull(complete);
        Objects.requireNonNull(fetch, "next is null");
        // SingleDelayWithCompletable subscribes to fetch only after complete finishes, so the
        // liked flag read back already reflects the toggle; if the toggle fails, fetch never runs
        // and its error goes straight to onError.
        RxSchedulers.applySchedulers(new SingleDelayWithCompletable<>(fetch, complete))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        boolean pinned = (Boolean) o;
                        view.setLiked(pinned);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Only a not-logged-in failure sends the user to the login screen; every
                        // other failure is just logged after loading is hidden.
                        if (e instanceof UserNotLoggedInException) {
                            view.openLogin();
                        } else {
                            AppLog.error(e);
                        }
                    }
                });
    }

    @Override
    public void onPlayerEvent(ContentPlayer player, int reason, List<PlayerListener.PlayerCommand> commands) {
        // Reasons 1 and 6 are handled alike: the player is reset and a NextPathRunnable is posted
        // to run 2000 ms later on the main thread. Reasons not listed here are ignored.
        switch (reason) {
            case 1:
                view.resetPlayer();
                handler.postDelayed(new NextPathRunnable(this), 2000L);
                break;
            case 6:
                view.resetPlayer();
                handler.postDelayed(new NextPathRunnable(this), 2000L);
                break;
            // The first command of type 3 supplies the video's height and the first of type 4 its
            // width. A missing one reaches setAspectRatio as the text "null", because
            // String.valueOf renders null that way.
            case 9: {
                PlayerListener.PlayerCommand heightCommand = null;
                for (PlayerListener.PlayerCommand c : commands) {
                    if (c.type == 3) {
                        heightCommand = c;
                        break;
                    }
                }
                String height = String.valueOf(heightCommand != null ? heightCommand.value : null);
                PlayerListener.PlayerCommand widthCommand = null;
                for (PlayerListener.PlayerCommand c : commands) {
                    if (c.type == 4) {
                        widthCommand = c;
                        break;
                    }
                }
                String width = String.valueOf(widthCommand != null ? widthCommand.value : null);
                // Width goes first in the call even though it is read second.
                view.setAspectRatio(width, height);
                break;
            }
            case 2:
                // Reason 2 increments the channel's counter, with the empty id when no channel is
                // open; success and failure are only logged.
                RxSchedulers.applySchedulers(repository.incrementCounter(channelId != null ? channelId : ""))
                        .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        AppLog.info("Contador actualizado");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(e);
                    }
                });
                break;
        }
    }

    /**
     * Requires channelId and throws NullPointerException if openChannel has not run.
     */
    @Override
    public void onExitFullscreen() {
        view.hideFullscreenAd();
        view.showChat(Objects.requireNonNull(channelId));
        view.collapseVideo();
        view.showActions();
        // Each call subscribes again and adds one more handle to disposables.
        observeSettings();
    }

    @Override
    public void onSignedIn() {
        // Runs toggleLike in full again, so loading is shown and a fresh toggle request is sent.
        toggleLike();
    }

    @Override
    public void onEnterFullscreen() {
        view.closeChat();
        view.hideActions();
        view.expandVideo();
        view.hideBanner();
    }

    /**
     * Subscribes to preferences.isAdsEnabled and hands the value to ToggleObserver built with this
     * presenter and 0. The Disposable returned by subscribe is stored here, not through an
     * onSubscribe callback. Called from openChannel, onExitFullscreen and
     * setPictureInPicture(false).
     */
    public final void observeSettings() {
        Single stream = preferences.isAdsEnabled();
        disposables.add(RxSchedulers.applySchedulers(stream)
                .subscribe(new ToggleObserver(this, 0)));
    }

    @Override
    public void share() {
        view.showLoading();
        Single title = repository.loadShareLink(Objects.requireNonNull(channelId));
        RxSchedulers.applySchedulers(title)
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        String t = (String) o;
                        view.shareText(t);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed link load only clears the loading state; nothing is shared,
                        // shown or logged.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void onPlaybackEvent(int event, List<BaseController.ControlListener.ContentItem> contentItems) {
        // Event 5 enters fullscreen and runs bannerTask at once on the calling thread; event 6
        // leaves fullscreen; other events are ignored.
        switch (event) {
            case 5:
                view.enterFullscreen();
                bannerTask.run();
                break;
            case 6:
                view.exitFullscreen();
                // Cancels any pending post of bannerTask.
                handler.removeCallbacks(bannerTask);
                break;
        }
    }

    @Override
    public void setPictureInPicture(boolean pictureInPicture) {
        // Entering picture-in-picture hides the surrounding UI and cancels pending bannerTask
        // posts; leaving it restores chat and actions and re-subscribes to the setting stream.
        if (pictureInPicture) {
            view.hideActions();
            view.hideFullscreenAd();
            view.hideBanner();
            view.expandVideo();
            handler.removeCallbacks(bannerTask);
        } else {
            view.showChat(Objects.requireNonNull(channelId));
            view.showActions();
            observeSettings();
        }
    }

    @Override
    public void toggleWideLayout() {
        // The assignment inside the condition flips controlsVisible first and then tests the new
        // value: going from false to true sets the wide layout, from true to false the compact
        // one.
        if (controlsVisible = !controlsVisible) {
            view.setWideLayout();
        } else {
            view.setCompactLayout();
        }
    }

    @Override
    public void openChannel(String id) {
        // Loading is hidden only by the zipped load below, whether it succeeds or fails.
        view.showLoading();
        view.showChat(id);
        // channelId is set synchronously, before any result arrives, so the methods that require
        // it do not throw while the loads are still running.
        channelId = id;
        Single<String> preference = preferences.loadApiKey();
        Single<String> name = repository.loadName(id);
        Single<List<ChannelPath>> paths = repository.loadPaths(id);

        InitDataCombiner combiner = InitDataCombiner.INSTANCE;
        Objects.requireNonNull(name, "source1 is null");
        Objects.requireNonNull(preference, "source2 is null");
        Objects.requireNonNull(paths, "source3 is null");
        // Single.zip waits for all three sources and fails as soon as any one fails, so a failed
        // name or API key load also ends in the player error below.
        RxSchedulers.applySchedulers(Single.zip(name, preference, paths, combiner)).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                InitData initData = (InitData) o;
                view.hideLoading();
                view.setTitle(initData.channelName);
                view.setGoogleApiKey(initData.googleApiKey);
                // An empty path list shows the player error and leaves channelPaths and
                // currentIndex as they were.
                if (initData.channelPaths.isEmpty()) {
                    view.showPlayerError();
                } else {
                    // The paths of this channel replace those of an earlier openChannel call.
                    channelPaths.clear();
                    channelPaths.addAll(initData.channelPaths);
                    // IntRange is inclusive at both ends: with 3 paths it spans 0..2, so any path
                    // can be picked; the empty check above keeps the range from becoming 0..-1, on
                    // which random throws.
                    currentIndex = RangesKt.random(new IntRange(0, initData.channelPaths.size() - 1),
                            Random.Default);
                    // The chosen path goes through playPath, which may hold it back until its
                    // activator request finishes.
                    ChannelPath path = channelPaths.get(currentIndex);
                    AppLog.info("Playing index " + path.getUrl());
                    playPath(path);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showPlayerError();
                AppLog.error(e);
            }
        });

        // The liked flag loads independently of the zip; for a user who is not logged in the
        // failure is only logged and the liked state is left as it is.
        RxSchedulers.applySchedulers(repository.isChannelLiked(id))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        boolean pinned = (Boolean) o;
                        view.setLiked(pinned);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof UserNotLoggedInException) {
                            AppLog.info("El usuario no esta loggeado");
                        } else {
                            AppLog.error(e);
                        }
                    }
                });

        RxSchedulers.applySchedulers(repository.loadViewsRank(id))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The rank arrives as any Number and is narrowed with intValue.
                        int views = ((Number) o).intValue();
                        view.setViewCount(views);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(e);
                    }
                });

        // 1 de cada 10
        if (RangesKt.random(new IntRange(1, 10), Random.Default) == 5) {
            // Reached on one open in ten on average: random draws uniformly from 1..10, and only a
            // 5 gets here. The counter sum is then flat-mapped into the Completable that
            // CounterFunction builds for this id, and CounterCallback tracks and logs the outcome.
            Single counterSource = repository.loadCounterSum(id);
            CounterFunction counterFunction = new CounterFunction(this, id);
            Objects.requireNonNull(counterSource);
            RxSchedulers.applySchedulers(new SingleFlatMapCompletable<>(counterSource, counterFunction))
                    .subscribe(new CounterCallback(this));
        }

        // Subscribes to the setting stream once per opened channel.
        observeSettings();
    }

    /**
     * A path with an activator is shown only after the activator request completes. If that
     * request fails, the error is logged and the path is never shown. A path whose activator is
     * null, or for which StringsKt.isBlank holds, is shown at once.
     */
    public final void playPath(ChannelPath path) {
        String url = path.getActivator();
        if (url != null && !StringsKt.isBlank(url)) {
            // Se consulta el activador por HTTP antes de mostrar el canal
            Completable confirm = getConfirmAction(url);
            RxSchedulers.applySchedulers(confirm)
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onComplete() {
                            view.showPath(path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.error(e);
                        }
                    });
        } else {
            view.showPath(path);
        }
    }

    /**
     * Builds a new OkHttpClient on each call, with 6-second connect and read timeouts, and wraps
     * one request to url in a Completable through HttpCallSource, which CompletableCreate invokes
     * only when the Completable is subscribed.
     */
    private Completable getConfirmAction(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(6L, unit);
        builder.readTimeout(6L, unit);
        OkHttpClient client = builder.build();
        Request.Builder requester = new Request.Builder();
        if (url.regionMatches(/* ignoreCase= */ true, 0, "ws:", 0, 3)) {
            String substr = url.substring(3);
            url = "http:" + substr;
        } else if (url.regionMatches(/* ignoreCase= */ true, 0, "wss:", 0, 4)) {
            String substr = url.substring(4);
            url = "https:" + substr;
        }

        requester.url(url);
        Request request = requester.build();
        HttpCallSource source = new HttpCallSource(client, request);
        return new CompletableCreate(source);
    }

    /**
     * Result of combining name, API key and paths in openChannel. hashCode dereferences every field,
     * so it needs all three to be non-null.
     */
    public static final class InitData {
        public final String channelName;
        public final String googleApiKey;
        public final List<ChannelPath> channelPaths;

        public InitData(String channelName, String googleApiKey, List<ChannelPath> channelPaths) {
            this.channelName = channelName;
            this.googleApiKey = googleApiKey;
            this.channelPaths = channelPaths;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InitData)) return false;

            InitData initData = (InitData) o;

            // Each field is compared with Objects.equals, so two instances with null in the same
            // field still count as equal.
            if (!Objects.equals(channelName, initData.channelName)) return false;
            if (!Objects.equals(googleApiKey, initData.googleApiKey)) return false;
            return Objects.equals(channelPaths, initData.channelPaths);
        }

        @Override
        public int hashCode() {
            int result = channelName.hashCode();
            result = 31 * result + googleApiKey.hashCode();
            result = 31 * result + channelPaths.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("InitData(channelName=").append(this.channelName)
                    .append(", googleApiKey=").append(this.googleApiKey)
                    .append(", channelPaths=").append(this.channelPaths).append(')').toString();
        }
    }

    /**
     * Cancels the pending hide and the pending switch to another path, releases the repository and
     * disposes every tracked subscription.
     */
    @Override
    public void onDestroy() {
        // Passing null removes every callback and message on handler, whichever Runnable was
        // posted.
        handler.removeCallbacksAndMessages(null);
        repository.destroy();
        // Includes the handle that observeSettings adds on each call.
        RxSchedulers.disposeAll(disposables);
    }
}
