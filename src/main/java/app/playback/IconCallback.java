/*
 * Receives the result of one row's icon URI lookup for ChannelListPresenter and writes it to that
 * row's holder as text. An error or Uri.EMPTY both leave the icon as "", and the subscription's
 * disposable is added to the presenter's list so that the presenter's onDestroy can end it.
 */
package app.playback;

import android.net.Uri;

import io.reactivex.disposables.Disposable;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleObserver;
import app.views.ChannelItemView;

public final class IconCallback implements SingleObserver {
    public final ChannelItemView holder;
    public final ChannelListPresenter presenter;

    public IconCallback(ChannelItemView holder, ChannelListPresenter presenter) {
        this.holder = holder;
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.presenter.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        this.holder.setIcon("");
        AppLog.error(error);
    }

    @Override
    public void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "t");
        // Uri.EMPTY is handled as "no icon" because the lookup may deliver it as a result rather
        // than as an error.
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            this.holder.setIcon("");
            return;
        }
        ChannelItemView itemView = this.holder;
        String text = uri.toString();
        Intrinsics.checkNotNullExpressionValue(text, "t.toString()");
        itemView.setIcon(text);
    }
}
