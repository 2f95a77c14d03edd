/*
 * Temporary stand-in for app.playback.PresenterCallback, which the first commit lacks (RefreshPresenter's refresh observer): only the
 * members ChainDispatcher references, until the presenters' issue joins it. Delete it then.
 */
package app.playback;

import io.reactivex.observers.DisposableCompletableObserver;

public final class PresenterCallback extends DisposableCompletableObserver {
    public PresenterCallback(RefreshPresenter presenter, int mode) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
