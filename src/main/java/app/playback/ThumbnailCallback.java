package app.playback;

import android.net.Uri;

import app.views.ChannelItemView;

import vh.s_2;

/**
 * Sets a search row's thumbnail from the loaded Uri. A failed load leaves the thumbnail empty
 * instead of propagating the error.
 */
public final class ThumbnailCallback implements s_2 {

    public final ChannelItemView holder;
    public final SearchPresenter presenter;

    public ThumbnailCallback(ChannelItemView holder, SearchPresenter presenter) {
        this.holder = holder;
        this.presenter = presenter;
    }

    @Override
    public void b(xh.b_2 d) {
        presenter.disposables.add(d);
    }

    @Override
    public void d(Object o) {
        Uri t = (Uri) o;
        holder.setIcon(t.toString());
    }

    @Override
    public void c(Throwable e) {
        String empty = "";
        holder.setIcon(empty);
    }
}
