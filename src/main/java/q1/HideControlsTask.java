package q1;

import app.playback.ChannelPresenter;
import app.playback.ToggleObserver;

import c1.RxSchedulers;

/**
 * The presenter's hideTask: while fullscreen, it asks the settings whether ads are enabled, and
 * ToggleObserver mode 1 then toggles the fullscreen banner and runs this task again a minute later.
 */
public final class HideControlsTask implements Runnable {
    public final ChannelPresenter presenter;

    public HideControlsTask(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.disposables.add(RxSchedulers.schedule(presenter.preferences.loadAd())
                .f(new ToggleObserver(presenter, 1)));
    }
}
