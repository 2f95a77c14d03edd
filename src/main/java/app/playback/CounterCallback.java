package app.playback;

import logging.AppLog;

/**
 * Observer for the counter update started in setHeader. It stores its handle in the presenter and
 * only logs the outcome.
 */
public final class CounterCallback implements vh.c_2 {

    public final ChannelPresenter presenter;

    public CounterCallback(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(xh.b_2 d) {
        presenter.disposables.add(d);
    }

    @Override
    public void a() {
        AppLog.info("Contadores actualizados");
    }

    @Override
    public void c(Throwable e) {
        AppLog.error(e);
    }
}
