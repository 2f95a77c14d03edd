package app.playback;

import kotlin.text.StringsKt;
import screen.MessageItemView;
import logging.AppLog;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the result of the avatar request. The avatar is set only when StringsKt.isBlank returns false
 * for the result.
 */
public final class AvatarCallback implements SingleObserver<String> {
    public final MessageItemView view;
    public final ChatPresenter presenter;

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(String t) {

        if (!StringsKt.isBlank(t)) {
            view.setAvatar(t);
        }
    }

    @Override
    public void onError(Throwable e) {

        AppLog.error(e);
    }

    public AvatarCallback(MessageItemView messageItemView, ChatPresenter presenter) {
        this.view = messageItemView;
        this.presenter = presenter;
    }
}
