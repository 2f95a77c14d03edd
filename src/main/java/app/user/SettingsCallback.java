package app.user;

import app.playback.HomePresenter;

/**
 * The ads setting as HomePresenter reads it: the banner shows while ads are enabled. An error
 * leaves the banner as it is.
 */
public final class SettingsCallback implements io.reactivex.functions.BiConsumer<Boolean, Throwable> {
    public final HomePresenter presenter;

    public SettingsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean adsEnabled, Throwable error) {
        if (error == null) {
            if (adsEnabled) {
                presenter.view.showAdBanner();
            } else {
                presenter.view.hideAdBanner();
            }
        }
    }
}
