package app.playback;

import app.channels.ConfigMapper;
import app.db.ChainDispatcher;

import app.rx.RxSchedulers;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

/**
 * The presenter's bannerTask: while fullscreen, it asks the settings whether ads are enabled and
 * when a complete ad was last watched. Once that ad is over an hour old, the fullscreen banner is
 * toggled if ads are enabled and this task runs again a minute later; otherwise it runs again a
 * minute later.
 */
public final class FullscreenBannerTask implements Runnable {
    public final ChannelPresenter presenter;

    public FullscreenBannerTask(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.disposables.add(RxSchedulers.applySchedulers(Single.zip(presenter.preferences.isAdsEnabled(),
                presenter.preferences.getUserWatchedCompleteAdTime(), ConfigMapper.ADS_AND_COMPLETE_AD_TIME))
                .subscribe((BiConsumer) new ChainDispatcher(presenter)));
    }
}
