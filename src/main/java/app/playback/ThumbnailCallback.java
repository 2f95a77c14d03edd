/*
 * Completes the icon load started by SearchPresenter.bindChannel: the URI's string form goes to
 * the row, and a failed load sets the icon to the empty string.
 */
package app.playback;

import android.net.Uri;

import app.views.ChannelItemView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ThumbnailCallback implements SingleObserver {

    public final ChannelItemView holder;
    public final SearchPresenter presenter;

    public ThumbnailCallback(ChannelItemView holder, SearchPresenter presenter) {
        this.holder = holder;
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's list so that SearchPresenter.destroy disposes it.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Uri t = (Uri) o;
        holder.setIcon(t.toString());
    }

    @Override
    public void onError(Throwable e) {
        String empty = "";
        holder.setIcon(empty);
    }
}
