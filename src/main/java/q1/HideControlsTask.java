package q1;

import app.channels.ConfigMapper;
import app.db.ChainDispatcher;
import app.playback.ChannelPresenter;

import c1.RxSchedulers;

import reactive.SingleResult;

/**
 * The presenter's hideTask: while fullscreen, it asks the settings whether ads are enabled and when
 * a complete ad was last watched. ChainDispatcher kind 10 then lets ToggleObserver mode 1 toggle the
 * fullscreen banner (and run this task again a minute later) once that ad is over an hour old, or
 * runs this task again a minute later.
 */
public final class HideControlsTask implements Runnable {
    public final ChannelPresenter presenter;

    public HideControlsTask(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.disposables.add(RxSchedulers.schedule(SingleResult.zip(presenter.preferences.isAdsEnabled(),
                presenter.preferences.getUserWatchedCompleteAdTime(), ConfigMapper.ADS_AND_COMPLETE_AD_TIME))
                .f(new ChainDispatcher(presenter)));
    }
}
