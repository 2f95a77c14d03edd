/*
 * Drives which parts of the home screen are visible from two flags: tablet picks the side panel or
 * the bottom navigation, and playerShowing decides the pager and the toolbar button. start shows
 * the first page, saves the profile when a user is signed in, loads a channel off the main thread,
 * and reads the ads setting. Leaving fullscreen or picture-in-picture restores the chrome and
 * reads the ads setting again through subscribeSettings. Every subscription goes into disposables,
 * and release disposes them and destroys the channel repository.
 */
package app.playback;

import app.firebase.FirebaseRx;
import app.user.SettingsCallback;
import app.rx.RxSchedulers;
import com.ixtevo.opentv.model.Channel;
import app.repository.ChannelRepository;
import app.data.SettingsRepository;
import app.repository.UserRepository;
import screen.HomeView;
import io.reactivex.Completable;
import logging.AppLog;
import view.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Maps HomeContract calls onto the home screen. tablet picks the side panel over the bottom
 * navigation, and playerShowing hides the pager unless tablet is set.
 */
public final class HomePresenter extends HomeContract {

    public final HomeView view;
    public final ChannelRepository channelRepository;
    public final UserRepository userRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Holds every subscription started here, including one more per subscribeSettings call.
     * release disposes them all.
     */
    public final List<Disposable> disposables;
    /**
     * Set only through setTablet.
     */
    public boolean tablet;
    /**
     * Set by onPlayerOpened and cleared by onPlayerClosed. It decides whether the pager is
     * restored and whether the toolbar shows the close button or the menu.
     */
    public boolean playerShowing;

    public HomePresenter(HomeView homeView, ChannelRepository channelRepository, UserRepository userRepository, SettingsRepository settingsRepository) {

        super();
        this.view = homeView;
        this.channelRepository = channelRepository;
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        this.disposables = new ArrayList<>();
    }

    @Override
    public void enterFullscreen() {
        // On a tablet only the side panel is hidden and on a phone only the bottom navigation,
        // matching what exitFullscreen restores.
        if (tablet) {
            view.hideSidePanel();
        } else {
            view.hideBottomNavigation();
        }
        view.hideToolbar();
        view.hidePager();
        view.lockLandscape();
    }

    @Override
    public void launchLogin() {
        view.launchLogin();
    }

    @Override
    public void signOut() {
        view.signOut();
    }

    @Override
    public void release() {
        RxSchedulers.disposeAll(disposables);
        // Subscriptions are disposed first, and then the channel repository is destroyed.
        channelRepository.destroy();
    }

    @Override
    public void exitFullscreen() {

        if (tablet) {
            view.showSidePanel();
        } else {
            view.showBottomNavigation();
        }
        view.showToolbar();
        // The pager stays hidden only while a player shows on a phone.
        if (!playerShowing || tablet) {
            view.showPager();
        }

        // The ads setting is queried again each time fullscreen ends, adding another disposable to
        // the list.
        subscribeSettings();
    }

    @Override
    public void start() {

        view.showFirstPage();
        view.showLoading();

        // The profile is saved only for a signed-in user. EmptyCompletableObserver ignores
        // success, so nothing reaches the view.
        if (FirebaseRx.currentUserId() != null) {
            Completable signIn = RxSchedulers.applySchedulers(userRepository.saveProfile());
            EmptyCompletableObserver signInObserver = new EmptyCompletableObserver();
            signIn.subscribe(signInObserver);
            disposables.add(signInObserver);
        }

        // Loads the channel on the IO scheduler and delivers it on the main thread
        Maybe channelSource = channelRepository.getChannel();
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        MaybeObserver<Channel> channelObserver = new MaybeObserver<Channel>() {

            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {

                view.hideLoading();
                AppLog.error(e);
            }

            @Override
            public void onSuccess(Channel t) {

                HomePresenter.this.view.onChannelSelected(t);
            }
        };
        Objects.requireNonNull(channelObserver, "observer is null");
        // A Maybe ends with exactly one of onSuccess, onComplete or onError. An empty result
        // therefore selects no channel and only hides the loading indicator.
        channelSource.subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(channelObserver);

        subscribeSettings();
    }

    @Override
    public void selectPage(int page) {
        // Page numbers other than 0, 1 and 2 match no case and change nothing.
        switch (page) {
            case 0:
                view.showFirstPage();
                break;
            case 1:
                view.showSecondPage();
                break;
            case 2:
                view.showThirdPage();
        }
    }

    @Override
    public void onPageSelected(int page) {
        // Keeps the selected tab in step with the shown page, using the same 0 to 2 numbering as
        // selectPage.
        switch (page) {
            case 0:
                view.selectPopular();
                break;
            case 1:
                view.selectLatest();
                break;
            case 2:
                view.selectFavorites();
        }
    }

    @Override
    public void setPictureInPicture(boolean pictureInPicture) {
        if (pictureInPicture) {
            view.lockLandscape();
            view.hideToolbar();
            view.hidePager();
            view.hideAdBanner();
            // The side panel is touched only on a tablet; otherwise it is left as it is.
            if (tablet) {
                view.hideSidePanel();
            }
        } else {
            view.showToolbar();
            view.showAdBanner();
            if (tablet) {
                view.showSidePanel();
            }
            if (!playerShowing || tablet) {
                view.showPager();
            }

            subscribeSettings();
        }
    }

    @Override
    public void onPlayerClosed() {
        playerShowing = false;
        // The argument is true only when a user id is present, so the menu can reflect whether
        // someone is signed in.
        view.showMenu(FirebaseRx.currentUserId() != null);
        if (!tablet) {
            view.showPager();
        }
    }

    @Override
    public void onPlayerOpened() {
        playerShowing = true;
        view.showCloseButton();
        // On a tablet the pager stays visible and only the menu gives way to the close button.
        if (!tablet) {
            view.hidePager();
        }
    }

    @Override
    public void updateToolbar() {
        if (playerShowing) {
            view.showCloseButton();
        } else {
            view.showMenu(FirebaseRx.currentUserId() != null);
        }
    }

    @Override
    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    @Override
    public void shareApp() {
        view.shareApp();
    }

    @Override
    public void signIn() {
        view.showLoading();
        view.hideLoginError();
        Completable signIn = RxSchedulers.applySchedulers(userRepository.saveProfile());
        // Unlike start, this sign-in reports completion: RefreshTask hides the loading indicator
        // once the profile is saved.
        CallbackCompletableObserver signInObserver = new CallbackCompletableObserver(new RefreshTask(this));
        signIn.subscribe(signInObserver);
        disposables.add(signInObserver);
    }

    public final void subscribeSettings() {

        // SettingsCallback receives the ads-enabled result together with this presenter. The
        // disposable is stored for release.
        disposables.add(RxSchedulers
                .applySchedulers(settingsRepository.isAdsEnabled())
                .subscribe(new SettingsCallback(this)));
    }
}
