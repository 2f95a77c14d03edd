/*
 * Observes the counter Completable started in ChannelPresenter.openChannel, putting its handle in
 * the presenter's disposables and only logging success or failure.
 */
package app.playback;

import logging.AppLog;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class CounterCallback implements CompletableObserver {

    public final ChannelPresenter presenter;

    public CounterCallback(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onComplete() {
        AppLog.info("Contadores actualizados");
    }

    @Override
    public void onError(Throwable e) {
        AppLog.error(e);
    }
}
