package app.playback;

import io.reactivex.functions.Action;

/**
 * Passed with the sign-in request in HomePresenter.signIn. run only hides the loading
 * indicator.
 */
public final class RefreshTask implements Action {
    public final HomePresenter owner;

    @Override
    public final void run() {
        HomePresenter homePresenter = owner;
        homePresenter.view.hideLoading();
    }

    public RefreshTask(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }
}
