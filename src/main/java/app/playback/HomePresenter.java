package app.playback;

import app.firebase.FirebaseRx;
import app.user.SettingsCallback;
import scheduling.RxSchedulers;
import com.ixtevo.opentv.model.Channel;
import repository.ChannelRepository;
import app.data.SettingsRepository;
import repository.UserRepository;
import screen.HomeView;
import util.ErrorReporter;
import logging.AppLog;
import view.contract.PlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vh.p_2;

/**
 * Maps PlayerController calls onto the home screen. tablet picks the side panel over the bottom
 * navigation, and playerShowing hides the pager unless tablet is set.
 */
public final class HomePresenter extends PlayerController {

    public final HomeView view;
    public final ChannelRepository channelRepository;
    public final UserRepository userRepository;
    public final SettingsRepository settingsRepository;
    public final List<xh.b_2> disposables;
    /**
     * Set only through setTablet.
     */
    public boolean tablet;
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

        // Requeries the setting every time the controls are shown. Each call adds one more
        // disposable, and release() disposes them all.
        subscribeSettings();
    }

    @Override
    public void start() {

        view.showFirstPage();
        view.showLoading();

        // Sign-in is started only when a current user id exists. Its observer is stored so
        // release() can dispose it.
        if (FirebaseRx.currentUserId() != null) {
            vh.a_2 signIn = RxSchedulers.applyToCompletable(userRepository.saveProfile());
            di.g_2 signInObserver = new di.g_2();
            signIn.a(signInObserver);
            disposables.add(signInObserver);
        }

        // Loads the channel on the IO scheduler and delivers it on the main thread
        vh.g_2 channelSource = channelRepository.getChannel();
        p_2 ioScheduler = mi.a_2.b;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        p_2 mainScheduler = wh.a_2.a();
        vh.i_2<Channel> channelObserver = new vh.i_2<Channel>() {

            @Override
            public void a() {
                view.hideLoading();
            }

            @Override
            public void b(xh.b_2 d) {
                disposables.add(d);
            }

            @Override
            public void c(Throwable e) {

                view.hideLoading();
                AppLog.error(e);
            }

            @Override
            public void d(Channel t) {

                HomePresenter.this.view.onChannelSelected(t);
            }
        };
        Objects.requireNonNull(channelObserver, "observer is null");
        // A NullPointerException passes through unchanged. Any other throwable is reported, then
        // rethrown as a NullPointerException that keeps it as the cause. The inner block follows
        // the same rule.
        try {
            vh.i_2 observeOnObserver = new fi.f_2<>(channelObserver, mainScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                fi.g_2 subscribeOnObserver = new fi.g_2<>(observeOnObserver);
                observeOnObserver.b(subscribeOnObserver);
                ai.b_2.e(subscribeOnObserver.s, ioScheduler.b(new fi.h_2<>(subscribeOnObserver, channelSource)));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }

        subscribeSettings();
    }

    @Override
    public void selectPage(int page) {
        // 0, 1 and 2 select the default, favorites and following sections; any other value changes
        // nothing.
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
        // The input is enabled only when a user is signed in.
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
        vh.a_2 signIn = RxSchedulers.applyToCompletable(userRepository.saveProfile());
        di.e_2 signInObserver = new di.e_2(new RefreshTask(this));
        signIn.a(signInObserver);
        disposables.add(signInObserver);
    }

    /**
     * Adds a new disposable on every call; none is removed before release().
     */
    public final void subscribeSettings() {

        disposables.add(RxSchedulers
                .applyToSingle(settingsRepository.isAdsEnabled())
                .f(new SettingsCallback(this)));
    }
}
